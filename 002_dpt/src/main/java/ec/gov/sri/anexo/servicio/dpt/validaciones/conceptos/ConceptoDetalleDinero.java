/*
 * Checks one money-holding record. A non-null balance must exceed zero, or an ERROR critique is
 * added. The balance is added to the shared totalActivos sum either way. A null balance skips both
 * steps.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleDinero;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;

/**
 * Concepto Detalle Dinero
 *
 */
public class ConceptoDetalleDinero extends Concepto {

    /**
     * Shared store whose totalActivos entry this concept grows.
     */
    public VariablesGlobales variables;

    public ConceptoDetalleDinero(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
        this.inicializar(criticasHandler, variableHandler);
        this.variables = variableHandler;
    }

    @Override
    public void validarConcepto(Object obj) {
        // se castea el objeto DetalleDinero con el cual se esta trabajando
        DetalleDinero item = (DetalleDinero) obj;

        // (Regla 1) El saldo debe ser mayor a cero.
        if (item.getSaldo() != null) {
            // Zero is rejected as well: a balance of 0 produces the critique.
            if (item.getSaldo() <= 0) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl saldo del dinero con ubicación " + item.getUbicacion() + " debe ser mayor a cero.");
                super.addCritica(c);
            }

            // Creates totalActivos with this balance if no earlier record set it; otherwise it
            // adds to it. A zero or negative balance still counts.
            if (variables.getVariable("totalActivos") == null) {
                variables.setVariable("totalActivos", BigDecimal.valueOf(item.getSaldo()));
            } else {
                BigDecimal activos = (BigDecimal) variables.getVariable("totalActivos");
                activos = activos.add(BigDecimal.valueOf(item.getSaldo()));
                variables.setVariable("totalActivos", activos);
            }
        }

    }
}
