/*
 * Checks one investment record against the investment-type catalogue held in the shared variables.
 * The code must exist and be in force for the annex year, and a non-null value must be above zero.
 * A failure adds an ERROR critique without stopping, so one record may gather several. Non-null
 * values also feed the shared totalActivos sum that the other asset concepts build.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleInversiones;
import ec.gov.sri.anexo.utils.DateUtil;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Concepto Detalle Inversiones
 *
 */
public class ConceptoDetalleInversiones extends Concepto {

    public VariablesGlobales variables;

    public ConceptoDetalleInversiones(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
        this.inicializar(criticasHandler, variableHandler);
        this.variables = variableHandler;
    }

    @Override
    public void validarConcepto(Object obj) {
        // se castea el objeto DetalleInversiones con el cual se esta trabajando
        DetalleInversiones item = (DetalleInversiones) obj;

        // Precondition: tipoInversionMapa is already stored. Entries are looked up by type code,
        // and their start and end dates are read by method name.
        Map<?, ?> mapaTiposInversiones = (Map<?, ?>) this.variables.getVariable("tipoInversionMapa");

        // (Regla 1) El código del tipo de inversion debe ser Valido (f.Inicial <= anio anexo)
        if (mapaTiposInversiones.get(item.getTipoInversion()) == null) {
            Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de inversión " + item.getTipoInversion() + " no es válido");
            super.addCritica(c);
        } else {
            // Parsed from the toString of the stored annex year; a non-numeric value throws
            // NumberFormatException.
            Integer anio = Integer.parseInt(this.variables.getVariable("anioAnexo").toString());
            Date fechaFin = DateUtil.obtenerFechaPorNombreMetodo(mapaTiposInversiones.get(item.getTipoInversion()), "getFechaFin");
            Date fechaInicio = DateUtil.obtenerFechaPorNombreMetodo(mapaTiposInversiones.get(item.getTipoInversion()), "getFechaInicio");

            // An open-ended type needs only start year <= annex year; a closed one needs start <=
            // year <= end. For example, start 2016 with no end accepts 2020 but rejects 2015.
            if (fechaFin == null) {
                if (anio < DateUtil.obtenerAnio(fechaInicio)) {
                    Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de inversión " + item.getTipoInversion() + " no es válido");
                    super.addCritica(c);
                }
            } else {
                if ((anio < DateUtil.obtenerAnio(fechaInicio)) || (anio > DateUtil.obtenerAnio(fechaFin))) {
                    Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de inversión " + item.getTipoInversion() + " no es válido");
                    super.addCritica(c);
                }
            }
        }

        // (Regla 2) El valor debe ser mayor a cero.
        if (item.getValor() != null) {
            if (item.getValor() <= 0) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl valor del tipo de inversión con código " + item.getTipoInversion() + " debe ser mayor a cero.");
                super.addCritica(c);
            }

            // Adds the value even if it failed the check above. The first contributing record
            // creates the total.
            if (variables.getVariable("totalActivos") == null) {
                variables.setVariable("totalActivos", BigDecimal.valueOf(item.getValor()));
            } else {
                BigDecimal activos = (BigDecimal) variables.getVariable("totalActivos");
                activos = activos.add(BigDecimal.valueOf(item.getValor()));
                variables.setVariable("totalActivos", activos);
            }
        }
    }
}
