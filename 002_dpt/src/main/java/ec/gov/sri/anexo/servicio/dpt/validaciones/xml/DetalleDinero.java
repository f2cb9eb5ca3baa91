/*
 * Holds one money entry of the declaration: where the money is held, its location and its balance.
 * procesarDetalleDinero names a repeat by dineroEn and ubicacion, and persistDetalleDinero appends
 * the entry to the declaration's money list.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;

/**
 * Recopila informacion acerca del dinero que tiene el contribuyente
 *
 */
public class DetalleDinero extends DigesterBeanSupport {

    private String dineroEn;
    private String ubicacion;
    private Double saldo;

    public DetalleDinero() {
        super();
    }    

    public String getDineroEn() {
        return dineroEn;
    }

    public void setDineroEn(String dineroEn) {
        this.dineroEn = dineroEn;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(String ubicacion) {
        this.ubicacion = ubicacion;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }
    
    /**
     * Prints the three fields on separate lines with the platform line separator, showing null for
     * unset ones.
     */
    public String toString(){
        String NL = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();
        sb.append("[DetalleDinero]").append(NL);
        sb.append("  dineroEn: " + this.dineroEn).append(NL);
        sb.append("  ubicacion: " + this.ubicacion).append(NL);
        sb.append("  saldo: " + this.saldo).append(NL);
        
        return sb.toString();
    }
}
