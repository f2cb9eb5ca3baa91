/*
 * Holds the declared patrimony amounts from a DPT annex and checks each justification detail
 * attached to them. procesarDetalleJustificacion marks the parse root's "justificacion" variable,
 * then adds error criticas to the root based on the annex year, whether crecimientoPat is set, the
 * code's entry in the "tipoJustificacionMapa" variable with its validity years, and a duplicate
 * callback. It then calls processNode on the item. Details are appended to a list that getters and
 * setters expose. crecimientoPat must be set before details are processed, or every non-2009
 * justification is reported.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;
import ec.gov.sri.anexo.servicio.dpt.validaciones.digester.ParserValidacionDpt;
import ec.gov.sri.anexo.utils.DateUtil;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Patrimonio extends DigesterBeanSupport  {

    private Double totalDeclarado;
    private Double atribuibleHijos;
    private Double sociedadConyugal;
    private Double individual;
    private Double anioAnterior;
    private Double crecimientoPat;
    private Double decrecimientoPat;

    public void procesarDetalleJustificacion(DetalleJustificacion item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        // Set to 1 for every item, before any check and whatever the outcome.
        root.getVariables().setVariable("justificacion", 1);

        // For annex year "2009" the only error is a non-null justification code. No map, year or
        // duplicate check runs for that year.
        if ("2009".equals(root.getAnioAnexo())) {

            if (item.getJustificVariacion() != null) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nLa justificación de la variación patrimonial no es requerida para el período fiscal 2009.");
                root.addCritica(c);
            }
        } else {

            // A null crecimientoPat means no growth value was set, so the code is reported without
            // a lookup. The duplicate check below still runs.
            if (crecimientoPat == null) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nLa justificación de la variación patrimonial " + item.getJustificVariacion() + " es requerida únicamente cuando hay crecimiento patrimonial.");
                root.addCritica(c);
            } else {

                // The root must hold this variable as a Map. If it is absent, the get call below
                // throws NullPointerException.
                Map mapaTipoJustificacion = (Map) root.getVariables().getVariable("tipoJustificacionMapa");

                if (mapaTipoJustificacion.get(item.getJustificVariacion()) == null) {
                    Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código de la justificación " + item.getJustificVariacion() + " no es válido.");
                    root.addCritica(c);
                } else {
                    // Both dates are read by calling the named getter on the map entry. A null end
                    // date means the code has no closing year.
                    Date fechaFin = DateUtil.obtenerFechaPorNombreMetodo(mapaTipoJustificacion.get(item.getJustificVariacion()), "getFechaFin");
                    Date fechaInicio = DateUtil.obtenerFechaPorNombreMetodo(mapaTipoJustificacion.get(item.getJustificVariacion()), "getFechaInicio");

                    // The year comes from the DetalleJustificacion validator's "anioAnexo"
                    // variable, not from root.getAnioAnexo(). parseInt throws
                    // NumberFormatException if that value is not an integer.
                    Integer anio = Integer.parseInt(root.getValidator(DetalleJustificacion.class.getName()).getVariable("anioAnexo").toString());

                    // Sin fecha de fin, la justificacion es valida desde el anio de inicio en adelante
                    if (fechaFin == null) {
                        if (anio < DateUtil.obtenerAnio(fechaInicio)) {
                            Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código de la justificación " + item.getJustificVariacion() + " no es válido.");
                            root.addCritica(c);
                        }
                    } else {
                        // Both bounds are inclusive. For example, with a start year of 2010 and an
                        // end year of 2014, an annex year of 2014 passes, while 2009 and 2015 are
                        // reported.
                        if (anio < DateUtil.obtenerAnio(fechaInicio)
                                || anio > DateUtil.obtenerAnio(fechaFin)) {
                            Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl código de la justificación " + item.getJustificVariacion() + " no es válido.");
                            root.addCritica(c);
                        }
                    }
                }
            }

            // A true result marks a duplicate. This check runs even after an earlier error, so one
            // item can add two criticas.
            if(root.getCallbackDuplicados().validate(item)) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nJUSTIFICACION: '" + item.getJustificVariacion()+ "' duplicado.");
                root.addCritica(c);
            }
        }

        // Runs for every item, including those that produced criticas.
        item.processNode();
    }

    /**
     * Filled in call order by persistDetalleJustificacion. The setter replaces the list rather
     * than merging into it.
     */
    private List<DetalleJustificacion> listaDetalleJustificacion = new ArrayList<DetalleJustificacion>();

    public void persistDetalleJustificacion(DetalleJustificacion detalleJustificacion) {
        this.listaDetalleJustificacion.add(detalleJustificacion);
    }

    public List<DetalleJustificacion> getListaDetalleJustificacion() {
        return listaDetalleJustificacion;
    }

    public void setListaDetalleJustificacion(List<DetalleJustificacion> listaDetalleJustificacion) {
        this.listaDetalleJustificacion = listaDetalleJustificacion;
    }

    public Double getTotalDeclarado() {
        return totalDeclarado;
    }

    public void setTotalDeclarado(Double totalDeclarado) {
        this.totalDeclarado = totalDeclarado;
    }

    public Double getAtribuibleHijos() {
        return atribuibleHijos;
    }

    public void setAtribuibleHijos(Double atribuibleHijos) {
        this.atribuibleHijos = atribuibleHijos;
    }

    public Double getSociedadConyugal() {
        return sociedadConyugal;
    }

    public void setSociedadConyugal(Double sociedadConyugal) {
        this.sociedadConyugal = sociedadConyugal;
    }

    public Double getAnioAnterior() {
        return anioAnterior;
    }

    public void setAnioAnterior(Double anioAnterior) {
        this.anioAnterior = anioAnterior;
    }

    public Double getCrecimientoPat() {
        return crecimientoPat;
    }

    public void setCrecimientoPat(Double crecimientoPat) {
        this.crecimientoPat = crecimientoPat;
    }

    public Double getDecrecimientoPat() {
        return decrecimientoPat;
    }

    public void setDecrecimientoPat(Double decrecimientoPat) {
        this.decrecimientoPat = decrecimientoPat;
    }

    public Double getIndividual() {
        return individual;
    }

    public void setIndividual(Double individual) {
        this.individual = individual;
    }

    @Override
    public String toString() {
        // Uses the platform line separator, unlike the fixed "\r\n" used in critica messages.
        String NL = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();

        sb.append("[Patrimonio]").append(NL);

        sb.append("  totalDeclarado: " + totalDeclarado).append(NL);
        sb.append("  atribuibleHijos: " + atribuibleHijos).append(NL);
        sb.append("  sociedadConyugal: " + sociedadConyugal).append(NL);
        sb.append("  individual: " + individual).append(NL);
        sb.append("  anioAnterior: " + anioAnterior).append(NL);
        sb.append("  crecimientoPat: " + crecimientoPat).append(NL);
        sb.append("  decrecimientoPat: " + decrecimientoPat).append(NL);

        return sb.toString();
    }
}
