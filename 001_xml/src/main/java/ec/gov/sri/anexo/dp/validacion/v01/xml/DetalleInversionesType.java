package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * tipoInversion is a primitive int, so a missing element reads as 0. The other two fields are
 * required by the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detalleInversionesType", propOrder = {
        "tipoInversion",
        "ubicacion",
        "valor"
})
public class DetalleInversionesType {

    // An unset value is indistinguishable from 0 and is still written out on marshalling.
    protected int tipoInversion;
    @XmlElement(required = true)
    protected UbicacionType ubicacion;
    @XmlElement(required = true)
    protected BigDecimal valor;

    /**
     * Obtiene el valor de la propiedad tipoInversion.
     */
    public int getTipoInversion() {
        return tipoInversion;
    }

    /**
     * Define el valor de la propiedad tipoInversion.
     */
    public void setTipoInversion(int value) {
        this.tipoInversion = value;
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
