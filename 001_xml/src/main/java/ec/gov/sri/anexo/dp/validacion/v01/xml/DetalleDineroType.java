package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are required, so an item with a null field breaks schema validation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detalleDineroType", propOrder = {
        "dineroEn",
        "ubicacion",
        "saldo"
})
public class DetalleDineroType {

    @XmlElement(required = true)
    protected DineroEnType dineroEn;
    @XmlElement(required = true)
    protected UbicacionType ubicacion;
    @XmlElement(required = true)
    protected BigDecimal saldo;

    /**
     * Obtiene el valor de la propiedad dineroEn.
     *
     * @return possible object is
     * {@link DineroEnType }
     */
    public DineroEnType getDineroEn() {
        return dineroEn;
    }

    /**
     * Define el valor de la propiedad dineroEn.
     *
     * @param value allowed object is
     *              {@link DineroEnType }
     */
    public void setDineroEn(DineroEnType value) {
        this.dineroEn = value;
    }

    /**
     * Obtiene el valor de la propiedad ubicacion.
     *
     * @return possible object is
     * {@link UbicacionType }
     */
    public UbicacionType getUbicacion() {
        return ubicacion;
    }

    /**
     * Define el valor de la propiedad ubicacion.
     *
     * @param value allowed object is
     *              {@link UbicacionType }
     */
    public void setUbicacion(UbicacionType value) {
        this.ubicacion = value;
    }

    /**
     * Obtiene el valor de la propiedad saldo.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getSaldo() {
        return saldo;
    }

    /**
     * Define el valor de la propiedad saldo.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setSaldo(BigDecimal value) {
        this.saldo = value;
    }

}
