/*
 * Bean for one other-movable-asset entry, with its type code and value. processNode validates it
 * through the Concepto registered for this class, and unset fields remain null.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;

/**
 * Recopila informacion de otros bienes muebles del contribuyente.
 *
 */
public class DetalleOtrosBienes extends DigesterBeanSupport {

    private Integer tipoBien;
    private Double valor;

    public DetalleOtrosBienes() {
        super();
    }

    public Integer getTipoBien() {
        return tipoBien;
    }

    public void setTipoBien(Integer tipoBien) {
        this.tipoBien = tipoBien;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }
}
