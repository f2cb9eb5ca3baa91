package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * tipoVehiculo is a primitive int with a default of 0. placa and valor are required by the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detalleVehiculosType", propOrder = {
        "tipoVehiculo",
        "placa",
        "valor"
})
public class DetalleVehiculosType {

    protected int tipoVehiculo;
    // Plate text with no format checked in this class.
    @XmlElement(required = true)
    protected String placa;
    @XmlElement(required = true)
    protected BigDecimal valor;

    /**
     * Obtiene el valor de la propiedad tipoVehiculo.
     */
    public int getTipoVehiculo() {
        return tipoVehiculo;
    }

    /**
     * Define el valor de la propiedad tipoVehiculo.
     */
    public void setTipoVehiculo(int value) {
        this.tipoVehiculo = value;
    }

    /**
     * Obtiene el valor de la propiedad placa.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPlaca() {
        return placa;
    }

    /**
     * Define el valor de la propiedad placa.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPlaca(String value) {
        this.placa = value;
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
