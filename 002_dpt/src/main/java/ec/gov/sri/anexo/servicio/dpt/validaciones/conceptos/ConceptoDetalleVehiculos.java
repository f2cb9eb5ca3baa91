/*
 * Checks one vehicle-detail record against the vehicle-type map kept in the shared variables, and
 * adds the record's value to a running total of assets. The vehicle type must be a key in
 * "tipoVehiculoMapa". The annex year "anioAnexo" must also fall within the years of that type's
 * start and end dates. Each failure adds an ERROR critica. Both variables must be set before
 * validarConcepto runs, because the code reads them without checking them.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleVehiculos;
import ec.gov.sri.anexo.utils.DateUtil;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class ConceptoDetalleVehiculos extends Concepto {
	public VariablesGlobales variables;

	public ConceptoDetalleVehiculos(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
		super.inicializar(criticasHandler, variableHandler);
		this.variables = variableHandler;
	}

	@Override
	public void validarConcepto(Object obj) {
		DetalleVehiculos item = (DetalleVehiculos) obj;

		Map<?, ?> mapaTipoVehiculos = (Map<?, ?>) variables.getVariable("tipoVehiculoMapa");
		// An unknown type gets its error here and skips the date-range checks entirely.
		if (mapaTipoVehiculos.get(item.getTipoVehiculo()) == null) {
			Critica c = new CriticaEstandar(1L, Severidad.ERROR,
					"\r\nEl código del tipo de vehículo " + item.getTipoVehiculo() + " no es válido");
			super.addCritica(c);

		} else {
			// The year is stored as any object and parsed from its text, so "2023" becomes 2023.
			Integer anio = Integer.parseInt(variables.getVariable("anioAnexo").toString());

			Date fechaFin = DateUtil.obtenerFechaPorNombreMetodo(mapaTipoVehiculos.get(item.getTipoVehiculo()),
					"getFechaFin");
			Date fechaInicio = DateUtil.obtenerFechaPorNombreMetodo(mapaTipoVehiculos.get(item.getTipoVehiculo()),
					"getFechaInicio");
			// With no end date only the lower bound applies: a type starting in 2020 rejects year
			// 2019 and accepts any later year.
			if (fechaFin == null) {
				if (anio < DateUtil.obtenerAnio(fechaInicio)) {
					Critica c = new CriticaEstandar(1L, Severidad.ERROR,
							"\r\nEl código del tipo de vehículo " + item.getTipoVehiculo() + " no es válido");
					super.addCritica(c);
				}
			} else {
				// Both bounds are inclusive: with start 2015 and end 2020, year 2020 passes and
				// 2021 fails.
				if ((anio < DateUtil.obtenerAnio(fechaInicio))
						|| anio > DateUtil.obtenerAnio(fechaFin)) {
					Critica c = new CriticaEstandar(1L, Severidad.ERROR,
							"\r\nEl código del tipo de vehículo " + item.getTipoVehiculo() + " no es válido");
					super.addCritica(c);
				}
			}

		}

		if (item.getValor() != null) {
			if (item.getValor() <= 0) {
				Critica c = new CriticaEstandar(1L, Severidad.ERROR,
						"\r\nEl valor del tipo de vehículo con código " + item.getTipoVehiculo()
								+ " debe ser mayor a cero.");
				super.addCritica(c);
			}

			// The first value starts the total and later values add to it, e.g. 1500.5 then 200
			// gives 1700.5. A value that failed the above-zero check is still added.
			if (variables.getVariable("totalActivos") == null) {
				variables.setVariable("totalActivos",
						BigDecimal.valueOf(item.getValor()));
			} else {
				BigDecimal activos = (BigDecimal) variables.getVariable("totalActivos");
				activos = activos.add(BigDecimal.valueOf(item.getValor()));
				variables.setVariable("totalActivos", activos);
			}
		}
	}

}
