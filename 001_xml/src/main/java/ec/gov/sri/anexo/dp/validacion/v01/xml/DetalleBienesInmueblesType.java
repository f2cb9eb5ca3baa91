package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on marshalling follows propOrder, not the order the fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detalleBienesInmueblesType", propOrder = {
        "tipoInmueble",
        "ubicacion",
        "provincia",
        "canton",
        "fechaInscripcion",
        "claveCat",
        "valor"
})
public class DetalleBienesInmueblesType {

    // A primitive int: an absent element reads as 0 and the value is always emitted.
    protected int tipoInmueble;
    @XmlElement(required = true)
    protected UbicacionType ubicacion;
    // Province and canton are optional strings with no format enforced in this class.
    protected String provincia;
    protected String canton;
    // The date is kept as raw text, so its format is checked only by the schema, never parsed
    // here.
    @XmlElement(required = true)
    protected String fechaInscripcion;
    protected String claveCat;
    @XmlElement(required = true)
    protected BigDecimal valor;

    /**
     * Obtiene el valor de la propiedad tipoInmueble.
     */
    public int getTipoInmueble() {
        return tipoInmueble;
    }

    /**
     * Define el valor de la propiedad tipoInmueble.
     */
    public void setTipoInmueble(int value) {
        this.tipoInmueble = value;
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
     * Obtiene el valor de la propiedad provincia.
     *
     * @return possible object is
     * {@link String }
     */
    public String getProvincia() {
        return provincia;
    }

    /**
     * Define el valor de la propiedad provincia.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProvincia(String value) {
        this.provincia = value;
    }

    /**
     * Obtiene el valor de la propiedad canton.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCanton() {
        return canton;
    }

    /**
     * Define el valor de la propiedad canton.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCanton(String value) {
        this.canton = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaInscripcion.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFechaInscripcion() {
        return fechaInscripcion;
    }

    /**
     * Define el valor de la propiedad fechaInscripcion.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFechaInscripcion(String value) {
        this.fechaInscripcion = value;
    }

    /**
     * Obtiene el valor de la propiedad claveCat.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClaveCat() {
        return claveCat;
    }

    /**
     * Define el valor de la propiedad claveCat.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClaveCat(String value) {
        this.claveCat = value;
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
