/*
 * Checks one real-estate record. Its type code must be in the shared catalogue map and be in force
 * for the annex year. A property located abroad must not carry a province or canton, and a
 * non-null value must be above zero. Each failed rule adds an ERROR critique and checking goes on,
 * so one record can collect several critiques. Any non-null value is also added to the shared
 * totalActivos sum, which the other asset concepts in this package grow too.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleBienesInmuebles;
import ec.gov.sri.anexo.utils.DateUtil;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * Concepto Detalle Bienes Inmuebles
 *
 */
public class ConceptoDetalleBienesInmuebles extends Concepto {

    /**
     * Shared store: read for the type catalogue and the annex year, written for the running asset
     * total.
     */
    public VariablesGlobales variables;

    public ConceptoDetalleBienesInmuebles(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
        this.inicializar(criticasHandler, variableHandler);
        this.variables = variableHandler;
    }

    @Override
    public void validarConcepto(Object obj) {
        // se castea el objeto DetalleBienesInmuebles con el cual se esta trabajando
        DetalleBienesInmuebles item = (DetalleBienesInmuebles) obj;

        // tipoBienInmuebleMapa must already be set. Its entries are keyed by type code and give
        // start and end dates read by method name through DateUtil.
        Map<?, ?> mapaTiposInmuebles = (Map<?, ?>) this.variables.getVariable("tipoBienInmuebleMapa");

        // (Regla 1) El codigo del tipo de inmueble debe ser Valido (f.Inicial <= anio anexo)
        if (mapaTiposInmuebles.get(item.getTipoInmueble()) == null) {
            Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de inmueble " + item.getTipoInmueble() + " no es válido");
            super.addCritica(c);
        } else {
            // The annex year is parsed from the stored value's toString, so that text must be a
            // plain integer.
            Integer anio = Integer.parseInt(this.variables.getVariable("anioAnexo").toString());
            Date fechaFin = DateUtil.obtenerFechaPorNombreMetodo(mapaTiposInmuebles.get(item.getTipoInmueble()), "getFechaFin");
            Date fechaInicio = DateUtil.obtenerFechaPorNombreMetodo(mapaTiposInmuebles.get(item.getTipoInmueble()), "getFechaInicio");

            // A type with no end date is valid from its start year onward. With an end date, the
            // year must lie within both bounds inclusive: for start 2015 and end 2018, year 2018
            // passes and 2019 fails.
            if (fechaFin == null) {
                if (anio < DateUtil.obtenerAnio(fechaInicio)) {
                    Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de inmueble " + item.getTipoInmueble() + " no es válido");
                    super.addCritica(c);
                }
            } else {
                if ((anio < DateUtil.obtenerAnio(fechaInicio)) || (anio > DateUtil.obtenerAnio(fechaFin))) {
                    Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código del tipo de inmueble " + item.getTipoInmueble() + " no es válido");
                    super.addCritica(c);
                }
            }
        }

        // (Regla 2) En caso de que Bien en el extranjero este Lleno no se debe llenar Provincia ni Ciudad (Canton).
        if (!"ECU".equals(item.getUbicacion()) && item.getUbicacion() != null) {
            if (item.getProvincia() != null) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código de provincia " + item.getProvincia() + " no es requerido cuando el bien inmueble " + item.getTipoInmueble() + " se ubica en el extranjero.");
                super.addCritica(c);
            }
            if (item.getCanton() != null) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código de la ciudad " + item.getCanton() + " no es requerido cuando el bien inmueble " + item.getTipoInmueble() + " se ubica en el extranjero.");
                super.addCritica(c);
            }
        }

        // (Regla 4) El Valor debe ser mayor a cero.
        if (item.getValor() != null) {
            if (item.getValor() <= 0) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl valor del bien inmueble con código " + item.getTipoInmueble() + " debe ser mayor a cero.");
                super.addCritica(c);
            }

            // The value is added even when it failed the positive check above, so a negative value
            // lowers the total. The first record to contribute creates totalActivos.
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
