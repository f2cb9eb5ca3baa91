/*
 * Checks one movable-property record. Its type code must exist in tipoBienMuebleMapa and be in
 * force for the annex year, and a non-null value must be positive. Failures become ERROR critiques
 * while checking continues. Every non-null value is added to the shared totalActivos sum that the
 * other asset concepts also update.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleOtrosBienes;
import ec.gov.sri.anexo.utils.DateUtil;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Concepto Detalle Otros Bienes
 *
 */
public class ConceptoDetalleOtrosBienes extends Concepto {

    public VariablesGlobales variables;

    public ConceptoDetalleOtrosBienes(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
        this.inicializar(criticasHandler, variableHandler);
        this.variables = variableHandler;
    }

    @Override
    public void validarConcepto(Object obj) {
        // se castea el objeto DetalleOtrosBienes con el cual se esta trabajando
        DetalleOtrosBienes item = (DetalleOtrosBienes) obj;

        // The map must be loaded before this runs. Each entry, found by type code, supplies start
        // and end dates read by method name.
        Map<?, ?> mapaTiposMuebles = (Map<?, ?>) this.variables.getVariable("tipoBienMuebleMapa");

        // (Regla 1) El código del tipo de mueble debe ser Valido (f.Inicial <= anio anexo)
        if (mapaTiposMuebles.get(item.getTipoBien()) == null) {
            Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de bien mueble " + item.getTipoBien() + " no es válido");
            super.addCritica(c);
        } else {
            // The stored annex year's text must parse as an integer.
            Integer anio = Integer.parseInt(this.variables.getVariable("anioAnexo").toString());
            Date fechaFin = DateUtil.obtenerFechaPorNombreMetodo(mapaTiposMuebles.get(item.getTipoBien()), "getFechaFin");
            Date fechaInicio = DateUtil.obtenerFechaPorNombreMetodo(mapaTiposMuebles.get(item.getTipoBien()), "getFechaInicio");

            // With no end date, only the start bound applies. Otherwise the year must sit within
            // start and end inclusive: start 2010 and end 2012 accept 2011 and reject 2013.
            if (fechaFin == null) {
                if (anio < DateUtil.obtenerAnio(fechaInicio)) {
                    Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de bien mueble " + item.getTipoBien() + " no es válido");
                    super.addCritica(c);
                }
            } else {
                if ((anio < DateUtil.obtenerAnio(fechaInicio)) || (anio > DateUtil.obtenerAnio(fechaFin))) {
                    Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de bien mueble " + item.getTipoBien() + " no es válido");
                    super.addCritica(c);
                }
            }
        }

        // (Regla 2) El valor debe ser mayor a cero.
        if (item.getValor() != null) {
            // A value of 0 is rejected along with negatives.
            if (item.getValor() <= 0) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl valor del tipo de bien inmueble con código " + item.getTipoBien() + " debe ser mayor a cero.");
                super.addCritica(c);
            }

            // Accumulates even when the value was rejected above; the first contributing record
            // creates totalActivos.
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
