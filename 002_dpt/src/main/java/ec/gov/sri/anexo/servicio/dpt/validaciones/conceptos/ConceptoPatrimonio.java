/*
 * Adds each patrimony record's declared total to the shared "totalPatrimonio" sum. It then checks
 * that the declared total matches the sum of its three parts: individual, conjugal society and the
 * part attributable to children. A mismatch reported by validarTolerancia adds an ERROR critica
 * that quotes all four amounts.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.Patrimonio;
import ec.gov.sri.anexo.servicio.ice.validaciones.ValidacionesGlobales;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;

public class ConceptoPatrimonio extends Concepto {
	public VariablesGlobales variables;

	public ConceptoPatrimonio(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
		super.inicializar(criticasHandler, variableHandler);
		this.variables = variableHandler;
	}

	@Override
	public void validarConcepto(Object obj) {
		Patrimonio item = (Patrimonio) obj;
		// The first non-null total creates the variable and later records add to it. A record with
		// no declared total leaves the sum untouched.
		if (item.getTotalDeclarado() != null) {
			if (variables.getVariable("totalPatrimonio") == null) {
				variables.setVariable("totalPatrimonio",
						BigDecimal.valueOf(item.getTotalDeclarado()));
			} else {
				BigDecimal patrimonio = (BigDecimal) variables.getVariable("totalPatrimonio");
				patrimonio = patrimonio.add(BigDecimal.valueOf(item.getTotalDeclarado()));
				variables.setVariable("totalPatrimonio", patrimonio);
			}
		}

		// The breakdown check runs only when all four amounts are present; a null in any of them
		// skips it.
		if (item.getTotalDeclarado() != null && item.getIndividual() != null && item.getSociedadConyugal() != null
				&& item.getAtribuibleHijos() != null) {
			// Example: individual 100, conjugal 50 and children 25 give a sum of 175, which is
			// compared with the declared total.
			BigDecimal total = BigDecimal.valueOf(item.getIndividual())
					.add(BigDecimal.valueOf(item.getSociedadConyugal()))
					.add(BigDecimal.valueOf(item.getAtribuibleHijos()));

			// Only a return value of 3 raises the error; any other result from the tolerance
			// comparison passes.
			if ((3 == ValidacionesGlobales.validarTolerancia(BigDecimal.valueOf(item.getTotalDeclarado()),
					total))) {
				Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nLa sumatoria del patrimonio atribuible a los hijos no emancipados "
						+ BigDecimal.valueOf(item.getAtribuibleHijos()) + ", del patrimonio de la "
						+ "sociedad conyugal " + BigDecimal.valueOf(item.getSociedadConyugal())
						+ " correspondiente al informante y el patrimonio individual "
						+ BigDecimal.valueOf(item.getIndividual())+ " debe ser igual al patrimonio total declarado "+ BigDecimal.valueOf(item.getTotalDeclarado()) +".");
				super.addCritica(c);
			}
		}
	}

}
