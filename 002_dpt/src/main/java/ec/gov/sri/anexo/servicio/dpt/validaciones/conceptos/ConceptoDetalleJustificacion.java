/*
 * Accepts a justification record without any check. It adds no critiques and leaves the shared
 * variables untouched, and the stored variables field is never read here.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;

/**
 * Concepto Justificacion Anexo
 *
 */
public class ConceptoDetalleJustificacion extends Concepto {

    public VariablesGlobales variables;

    public ConceptoDetalleJustificacion(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
        this.inicializar(criticasHandler, variableHandler);
        this.variables = variableHandler;
    }

    @Override
    public void validarConcepto(Object obj) {
        // sin validaciones para este concepto
    }
}
