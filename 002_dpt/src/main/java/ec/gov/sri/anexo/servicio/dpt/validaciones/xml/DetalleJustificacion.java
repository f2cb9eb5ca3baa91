/*
 * Bean for one justification entry, holding only the variation code. processNode validates it with
 * the Concepto registered under this class name, and the code stays null when absent.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;

/**
 * Recopila la justificacion de la variacion patrimonial.
 *
 */
public class DetalleJustificacion extends DigesterBeanSupport {

    private Integer justificVariacion;

    public DetalleJustificacion() {
        super();
    }

    public Integer getJustificVariacion() {
        return justificVariacion;
    }

    public void setJustificVariacion(Integer justificVariacion) {
        this.justificVariacion = justificVariacion;
    }
}
