/*
 * Holds one investment entry: an Integer type, a location and a value. procesarDetalleInversiones
 * names a repeat by tipoInversion and ubicacion, and persistDetalleInversiones appends the entry
 * to the declaration's list.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;

/**
 * Recopila informacion de las inversiones del contribuyente.
 *
 */
public class DetalleInversiones extends DigesterBeanSupport {
    
    /**
     * Kept as an Integer, so an unset type stays null rather than 0.
     */
    private Integer tipoInversion;
    private String ubicacion;
    private Double valor;

    public DetalleInversiones() {
        super();
    }

    public Integer getTipoInversion() {
        return tipoInversion;
    }

    public void setTipoInversion(Integer tipoInversion) {
        this.tipoInversion = tipoInversion;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }
    
    /**
     * Prints the three fields on separate lines with the platform line separator, showing null for
     * unset ones.
     */
    public String toString(){
        String NL = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();
        sb.append("[DetalleInversiones]").append(NL);
        sb.append("  tipoInversion: " + this.tipoInversion).append(NL);
        sb.append("  ubicacion: " + this.ubicacion).append(NL);
        sb.append("  valor: " + this.valor).append(NL);
        
        return sb.toString();
    }
}
