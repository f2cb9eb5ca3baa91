package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * tipoBien is a primitive int and defaults to 0. valor is required by the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detalleOtrosBienesType", propOrder = {
        "tipoBien",
        "valor"
})
public class DetalleOtrosBienesType {

    // A missing element and an explicit 0 both read as 0.
    protected int tipoBien;
    @XmlElement(required = true)
    protected BigDecimal valor;

    /**
     * Obtiene el valor de la propiedad tipoBien.
     */
    public int getTipoBien() {
        return tipoBien;
    }

    /**
     * Define el valor de la propiedad tipoBien.
     */
    public void setTipoBien(int value) {
        this.tipoBien = value;
    }

    /**
     * Obtiene el valor de la propiedad valor.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getValor() {
        return valor;
    }

    /**
     * Define el valor de la propiedad valor.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setValor(BigDecimal value) {
        this.valor = value;
    }

}
