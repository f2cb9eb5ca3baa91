/*
 * Bean for one real-estate entry, filled through its setters. processNode, inherited from
 * DigesterBeanSupport, validates it with the Concepto registered under this class name. Boxed and
 * text fields stay null when the element omits them.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;

/**
 * Recopila informacion de los bienes inmuebles del contribuyente.
 *
 */
public class DetalleBienesInmuebles extends DigesterBeanSupport {

    private Integer tipoInmueble;
    private String ubicacion;
    private Integer provincia;
    /**
     * Kept as text so that a code with a leading zero, such as 01701, is not reduced to a number.
     */
    private String canton;
    /**
     * Stored as the text read from the file rather than as a Date.
     */
    private String fechaInscripcion;
    private String claveCat;
    /**
     * Boxed Double, so a missing value stays null instead of becoming 0.0.
     */
    private Double valor;

    public DetalleBienesInmuebles() {
        super();
    }

    public Integer getTipoInmueble() {
        return tipoInmueble;
    }

    public void setTipoInmueble(Integer tipoInmueble) {
        this.tipoInmueble = tipoInmueble;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }

    public Integer getProvincia() {
        return provincia;
    }

    public void setProvincia(Integer provincia) {
        this.provincia = provincia;
    }

    public String getCanton() {
        return canton;
    }

    public void setCanton(String canton) {
        this.canton = canton;
    }

    public String getFechaInscripcion() {
        return fechaInscripcion;
    }

    public void setFechaInscripcion(String fechaInscripcion) {
        this.fechaInscripcion = fechaInscripcion;
    }

    public String getClaveCat() {
        return claveCat;
    }

    public void setClaveCat(String claveCat) {
        this.claveCat = claveCat;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }
}
