/*
 * Checks one liability record and sums debts. A creditor of type IES is allowed only with domicile
 * ECU. Any non-null debt value is added to the shared totalPasivos sum, which is kept apart from
 * totalActivos. Unlike the asset concepts, no sign check is made on the debt.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetallePasivo;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;

/**
 * Concepto Detalle Pasivos
 *
 */
public class ConceptoDetallePasivo extends Concepto {

    public VariablesGlobales variables;

    private static final String ECUADOR = "ECU";
    private static final String IESS = "IES";

    public ConceptoDetallePasivo(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
        this.inicializar(criticasHandler, variableHandler);
        this.variables = variableHandler;
    }

    @Override
    public void validarConcepto(Object obj) {
        // se castea el objeto DetallePasivo con el cual se esta trabajando
        DetallePasivo item = (DetallePasivo) obj;

        // A null domicile with creditor IES also raises the critique, since equals on the constant
        // returns false for null.
        if (IESS.equals(item.getTipoAcreedor()) && !ECUADOR.equals(item.getDomicilioAcreedor())) {
            Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl tipo de acreedor 'IESS' es válido solo cuando el domicilio se encuentra en Ecuador.");
            super.addCritica(c);
        }

        if (item.getValorDeuda() != null) {
            // The first debt creates totalPasivos and later debts add to it: 100.5 and then 20
            // give 120.5.
            if (this.variables.getVariable("totalPasivos") == null) {
                this.variables.setVariable("totalPasivos", BigDecimal.valueOf(item.getValorDeuda()));
            } else {
                BigDecimal pasivos = (BigDecimal) this.variables.getVariable("totalPasivos");
                pasivos = pasivos.add(BigDecimal.valueOf(item.getValorDeuda()));
                this.variables.setVariable("totalPasivos", pasivos);
            }
        }
    }
}
