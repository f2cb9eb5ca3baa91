package ec.gov.sri.anexo;

/**
 * Cabecera de un anexo cargado: informante, anio y tipo de identificacion.
 */
public class Anexo {

    private final String informante;
    private final int anio;
    /**
     * The constructor does not set this, so it stays null until setTipoIdentificacion is called.
     */
    private String tipoIdentificacion;

    /**
     * Solo el informante y el anio se conservan; los demas valores de la cabecera no los lee esta
     * parte.
     */
    public Anexo(String codigo, String nombre, String informante, int anio, int mes, int version,
            boolean sustitutivo) {
        this.informante = informante;
        this.anio = anio;
    }

    public String getInformante() {
        return informante;
    }

    public int getAnio() {
        return anio;
    }

    public String getTipoIdentificacion() {
        return tipoIdentificacion;
    }

    public void setTipoIdentificacion(String tipoIdentificacion) {
        this.tipoIdentificacion = tipoIdentificacion;
    }
}
