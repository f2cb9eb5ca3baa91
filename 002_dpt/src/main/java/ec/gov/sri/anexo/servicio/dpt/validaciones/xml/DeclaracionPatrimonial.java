/*
 * Holds the header values of a patrimonial declaration and seven lists of detail items, and checks
 * items against declaration rules. Each failed rule becomes an ERROR Critica added to the
 * ParserValidacionDpt taken from the item's root. Most procesar methods ask the root's duplicate
 * callback whether an item repeats and build the message from its key fields. The real-estate and
 * patrimony checks also compare against this declaration's fiscal year. Every detail procesar
 * method ends by calling the item's processNode, and the persist methods only append items to the
 * matching list. Because the year rules read this instance's anio, setAnio must run before
 * procesarDetalleBienesInmuebles or procesarPatrimonio.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;
import ec.gov.sri.anexo.servicio.dpt.validaciones.digester.ParserValidacionDpt;
import ec.gov.sri.anexo.servicio.ice.validaciones.ValidacionesGlobales;
import ec.gov.sri.anexo.utils.DateUtil;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Objeto principal en el cual se recopilan todos los datos del xml. Este
 * tipo captura la informacion de la cabecera del xml.
 *
 */
public class DeclaracionPatrimonial extends DigesterBeanSupport {

    /**
     * Fiscal year as text. procesarDetalleBienesInmuebles parses it with Integer.parseInt, which
     * throws NumberFormatException when it is null or not numeric. procesarPatrimonio compares it
     * with "2009" through a null-safe equals.
     */
    private String anio;
    private String tipoDec;
    private String tipoIdent;
    private String numIdent;
    private String nombre;
    private String tipoIdentCony;
    private String numIdentCony;
    private String nombreCony;
    private Double totalCreditos;
    private Double totalDerechos;
    /**
     * The seven lists each hold one detail type in the order items were appended. They change only
     * through the persist methods or are replaced by the setters.
     */
    private List<DetalleInversiones> listaDetalleInversiones;
    private List<DetalleVehiculos> listaDetalleVehTerrestre;
    private List<DetalleOtrosBienes> listaDetalleOtrosBienes;
    private List<DetalleDinero> listaDetalleDinero;
    private List<DetalleBienesInmuebles> listaDetalleBienesInmuebles;
    private List<DetallePasivo> listaDetallePasivo;
    private List<Patrimonio> listaPatrimonio;
    /**
     * Suffix that closes the quote opened before the last value in each duplicate message, e.g. a
     * plate ABC gives PLACA: 'ABC' duplicado.
     */
    private static final String duplicadoString = "' duplicado";

    /**
     * Creating every list here lets the persist methods append without null checks.
     */
    public DeclaracionPatrimonial() {
        super();
        listaDetalleInversiones = new ArrayList<DetalleInversiones>();
        listaDetalleVehTerrestre = new ArrayList<DetalleVehiculos>();
        listaDetalleOtrosBienes = new ArrayList<DetalleOtrosBienes>();
        listaDetalleDinero = new ArrayList<DetalleDinero>();
        listaDetalleBienesInmuebles = new ArrayList<DetalleBienesInmuebles>();
        listaDetallePasivo = new ArrayList<DetallePasivo>();        
        listaPatrimonio = new ArrayList<Patrimonio>();
    }

    /**
     * Checks the header passed in, which need not be this instance. A true result with second
     * argument 1 is reported with numIdent, and with 2 with numIdentCony, so one header can yield
     * two findings. The cast needs the item's root to be a ParserValidacionDpt, or a
     * ClassCastException is thrown. Unlike the detail checks, it does not call processNode.
     */
    public void procesarDeclaracionPatrimonial(DeclaracionPatrimonial item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        //Identificación del contribuyente duplicada
        if (root.getCallbackDuplicados().validate(item, 1)) {
            // Every Critica in this class uses code 1 and Severidad.ERROR, and its message starts
            // with a CRLF.
            Critica c = new CriticaEstandar(1, Severidad.ERROR, "\r\n" 
                    + "IDENTIFICACION DEL CONTRIBUYENTE: '" 
                    + item.getNumIdent() + duplicadoString);
            root.addCritica(c);
        }
        
        //Identificación del cónyuge duplicada
        if (root.getCallbackDuplicados().validate(item,2)) {
            Critica c = new CriticaEstandar(1, Severidad.ERROR, "\r\n" 
                    + "IDENTIFICACION DEL CONYUGE: '" 
                    + item.getNumIdentCony() + duplicadoString);
            root.addCritica(c);
        }
    }

    /**
     * Reports a repeated money entry by dineroEn and ubicacion. processNode runs whether or not
     * the entry was reported.
     */
    public void procesarDetalleDinero(DetalleDinero item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        if (root.getCallbackDuplicados().validate(item)) {
            Critica c = new CriticaEstandar(1, Severidad.ERROR, "\r\n" 
                    + "DINERO EN: '" 
                    + item.getDineroEn() + "', UBICACION DEL DINERO: '" 
                    + item.getUbicacion() + duplicadoString);
            root.addCritica(c);
        }
        item.processNode();
    }

    /**
     * tipoInversion is an Integer, so the message shows its number, or null when unset.
     */
    public void procesarDetalleInversiones(DetalleInversiones item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        if (root.getCallbackDuplicados().validate(item)) {
            Critica c = new CriticaEstandar(1, Severidad.ERROR, "\r\n" 
                    + "TIPO DE LA INVERSION: '" 
                    +  item.getTipoInversion() + "', UBICACION DE LA INVERSION: '" 
                    + item.getUbicacion() + duplicadoString);
            root.addCritica(c);
        }
        item.processNode();
    }

    /**
     * Runs two independent checks: the location fields when ubicacion is ECU, then the
     * registration year. Only the location check sits in a try block. An exception from the date
     * parsing or from Integer.parseInt(anio) therefore leaves the method before processNode.
     */
    public void procesarDetalleBienesInmuebles(DetalleBienesInmuebles item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        //valida que si la ubicacion del bien inmeble es ecuador las provincia y ciudad sean requeridas
        if (item.getUbicacion() != null && "ECU".equals(item.getUbicacion())) {
            try {
                //validar si provincia y canton estan null
                if (item.getProvincia() != null && item.getCanton() != null) {

                    //validar que el codigo de ciudad pertenezca a determinada provincia
                    if (root.getCallbackDuplicados().validate(item,2)) {
                        // The first three characters become an Integer, so leading zeros drop: a
                        // canton of 0512 gives 51. A canton shorter than three characters, or not
                        // numeric, throws, and the catch below reports it as a missing province
                        // and city.
                        Integer provincia = Integer.valueOf(item.getCanton().substring(0, 3));

                        // Integer.equals compares by value, so the 51 from the canton matches a
                        // province held as Integer 51.
                        if (!provincia.equals(item.getProvincia())) {
                            Critica c = new CriticaEstandar(1, Severidad.ERROR,
                                    "\r\nEl código de provincia " + item.getProvincia()
                                    + " de ubicación del bien inmueble " + item.getTipoInmueble()
                                    + " no es válido para la ciudad ingresada.");
                            root.addCritica(c);
                        }
                    } else {
                        Critica c = new CriticaEstandar(1, Severidad.ERROR, "\r\n"
                                + "El código de la ciudad " + item.getCanton() + " no pertenece a la provincia " + item.getProvincia()
                                + " de ubicación del inmueble " + item.getTipoInmueble()
                                + ".");
                        root.addCritica(c);
                    }
                } else {
                    if (item.getCanton() == null) {
                        Critica c = new CriticaEstandar(1, Severidad.ERROR,
                                "\r\nTIPO DE INMUEBLE: '" + item.getTipoInmueble() + "', la ciudad es obligatorio cuando el país es Ecuador.");
                        root.addCritica(c);
                    }

                    if (item.getProvincia() == null) {
                        Critica c = new CriticaEstandar(1, Severidad.ERROR,
                                "\r\nTIPO DE INMUEBLE: '" + item.getTipoInmueble() + "', la provincia es obligatoria cuando el país es Ecuador.");
                        root.addCritica(c);
                    }
                }
            } catch (Exception e) {
                Critica c = new CriticaEstandar(1, Severidad.ERROR,
                        "\r\nTIPO DE INMUEBLE: '" + item.getTipoInmueble() + "', la provincia y la ciudad son obligatorios cuando el país es Ecuador.");
                root.addCritica(c);
            }
        }

        //validacion de la fecha de inscripcion en el registro de la propiedad
        if (item.getFechaInscripcion() != null) {
            Calendar anioFechaInscripcion = Calendar.getInstance();
            anioFechaInscripcion.setTime(DateUtil.stringADateFecha(item.getFechaInscripcion()));

            if (anioFechaInscripcion.get(Calendar.YEAR) >= Integer.parseInt(anio)) {
                Critica c = new CriticaEstandar(1, Severidad.ERROR,
                        "\r\n" + "La fecha de inscripción en el registro de la propiedad " +  item.getFechaInscripcion() + " del bien inmueble " + item.getTipoInmueble()
                        + " no puede ser mayor a la fecha 31/12/" + (Integer.parseInt(anio) - 1) + ".");
                root.addCritica(c);
            }
        }

        item.processNode();
    }

    /**
     * Liabilities pass 1 as the second argument and name the creditor's domicile and type in the
     * message.
     */
    public void procesarDetallePasivo(DetallePasivo item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        if (root.getCallbackDuplicados().validate(item,1)) {
            Critica c = new CriticaEstandar(1, Severidad.ERROR, "\r\n" 
                    + "DOMICILIO DEL ACREEDOR: '" 
                    + item.getDomicilioAcreedor() + "', TIPO DEL ACREEDOR: '" 
                    + item.getTipoAcreedor() + duplicadoString);
            root.addCritica(c);
        }
        item.processNode();
    }

    /**
     * Vehicles are reported by plate only.
     */
    public void procesarDetalleVehTerrestre(DetalleVehiculos item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        if (root.getCallbackDuplicados().validate(item)) {
            Critica c = new CriticaEstandar(1, Severidad.ERROR, "\r\n" 
                    + "PLACA: '" 
                    + item.getPlaca() + duplicadoString);
            root.addCritica(c);
        }
        item.processNode();
    }

    /**
     * Other goods are reported by tipoBien only.
     */
    public void procesarDetalleOtrosBienes(DetalleOtrosBienes item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        if (root.getCallbackDuplicados().validate(item)) {
            Critica c = new CriticaEstandar(1, Severidad.ERROR, "\r\n" 
                    + "TIPO DE OTRO BIEN: '" 
                    + item.getTipoBien() + duplicadoString);
            root.addCritica(c);
        }
        item.processNode();
    }

    /**
     * The rules use this declaration's year. For 2009 the prior-year value, growth and decrease
     * must be absent, and each present one is a separate finding. For other years the checks form
     * a chain. Growth and decrease both present gives one error and stops. A missing prior-year
     * value gives another and stops. Only otherwise is the difference tested.
     */
    public void procesarPatrimonio(Patrimonio item) {
        ParserValidacionDpt root = (ParserValidacionDpt) item.getRoot();

        if ("2009".equals(anio)) {
            if (item.getAnioAnterior() != null) {
                Critica c = new CriticaEstandar(1, Severidad.ERROR,
                        "\r\nEl valor del patrimonio del año anterior " + item.getAnioAnterior() + " no es requerido para el período fiscal 2009.");
                root.addCritica(c);
            }

            if (item.getCrecimientoPat() != null) {
                Critica c = new CriticaEstandar(1, Severidad.ERROR,
                        "\r\nEl valor del crecimiento patrimonial " + item.getCrecimientoPat() + " no es requerido para el período fiscal 2009.");
                root.addCritica(c);
            }

            if (item.getDecrecimientoPat() != null) {
                Critica c = new CriticaEstandar(1, Severidad.ERROR,
                        "\r\nEl valor del decrecimiento patrimonial " + item.getDecrecimientoPat() + " no es requerido para el período fiscal 2009.");
                root.addCritica(c);
            }
        } else {
            if (item.getDecrecimientoPat() != null && item.getCrecimientoPat() != null) {
                Critica c = new CriticaEstandar(1, Severidad.ERROR,
                        "\r\nDebe ingresar solo el valor del crecimiento o solo el valor del decrecimiento patrimonial.");
                root.addCritica(c);
            } else if (item.getAnioAnterior() == null) {
                Critica c = new CriticaEstandar(1, Severidad.ERROR,
                        "\r\nEl valor del patrimonio del año anterior es requerido.");
                root.addCritica(c);
            } else {
                // Current minus prior year, built with BigDecimal.valueOf so each double converts
                // through its decimal string form. Example: totalDeclarado 1500.5 and anioAnterior
                // 1000 give 500.5.
                BigDecimal totalResta = BigDecimal.valueOf(item.getTotalDeclarado()).subtract(BigDecimal.valueOf(item.getAnioAnterior()));

                // compareTo returns 1 only for a strictly positive difference. A zero difference
                // goes to the decrease branch, where a missing decrease counts as 0 and matches
                // it.
                if (totalResta.compareTo(BigDecimal.ZERO) == 1) {
                    // The root variable crecimiento is set to 1 only in this branch. The decrease
                    // branch does not touch it.
                    root.getVariables().setVariable("crecimiento", 1);
                    BigDecimal crecimiento = BigDecimal.ZERO;

                    // A missing growth value is compared as zero, so a rise with no growth value
                    // is tested as 0 against the difference.
                    if (item.getCrecimientoPat() != null) {
                        crecimiento = BigDecimal.valueOf(item.getCrecimientoPat());
                    }

                    // Only a return of 3 from validarTolerancia is reported as a mismatch. With
                    // difference 500.5, the declared growth is tested against 500.5.
                    if (3 == ValidacionesGlobales.validarTolerancia(crecimiento, totalResta.abs())) {
                        Critica c = new CriticaEstandar(1, Severidad.ERROR,
                                "\r\nEl crecimiento patrimonial " + crecimiento + " no corresponde a la diferencia entre el patrimonio del año"
                                + " actual y el patrimonio del año anterior " + totalResta.abs() + ".");
                        root.addCritica(c);
                    }

                    // Any decrease value here is an error, zero included, since only null passes.
                    if (item.getDecrecimientoPat() != null) {
                        Critica c = new CriticaEstandar(1, Severidad.ERROR,
                                "\r\nEl valor del decrecimiento patrimonial no es requerido.");
                        root.addCritica(c);
                    }
                } else {
                    BigDecimal decrecimiento = BigDecimal.ZERO;

                    if (item.getDecrecimientoPat() != null) {
                        decrecimiento = BigDecimal.valueOf(item.getDecrecimientoPat());
                    }

                    // The same tolerance test on the absolute difference: totalDeclarado 800 and
                    // anioAnterior 1000 give -200, tested as 200.
                    if (3 == ValidacionesGlobales.validarTolerancia(decrecimiento, totalResta.abs())) {
                        Critica c = new CriticaEstandar(1, Severidad.ERROR,
                                "\r\nEl decrecimiento patrimonial " + decrecimiento + " no corresponde a la diferencia entre el patrimonio del año"
                                + " actual y el patrimonio del año anterior " + totalResta.abs() + ".");
                        root.addCritica(c);
                    } else {
                        item.setDecrecimientoPat(item.getDecrecimientoPat());
                    }

                    // Mirrors the growth branch: any growth value here, zero included, is an
                    // error.
                    if (item.getCrecimientoPat() != null) {
                        Critica c = new CriticaEstandar(1, Severidad.ERROR,
                                "\r\nEl valor del crecimiento patrimonial no es requerido.");
                        root.addCritica(c);
                    }
                }
            }

        }

        // Runs for every patrimony item, whichever branch reported findings.
        item.processNode();
    }

    /**
     * The persist methods append with no duplicate or null check. Repeats are only reported by the
     * procesar methods.
     */
    public void persistDetalleInversiones(DetalleInversiones detalleInversiones) {
        listaDetalleInversiones.add(detalleInversiones);
    }

    public void persistDetalleVehTerrestre(DetalleVehiculos detalleVehTerrestre) {
        listaDetalleVehTerrestre.add(detalleVehTerrestre);
    }

    public void persistDetalleOtrosBienes(DetalleOtrosBienes detalleOtrosBienes) {
        listaDetalleOtrosBienes.add(detalleOtrosBienes);
    }
    
    public void persistDetalleDinero(DetalleDinero detalleDinero) {
        listaDetalleDinero.add(detalleDinero);
    }

    public void persistDetalleBienesInmuebles(DetalleBienesInmuebles detalleBienesInmuebles) {
        listaDetalleBienesInmuebles.add(detalleBienesInmuebles);
    }

    public void persistDetallePasivo(DetallePasivo detallePasivo) {
        listaDetallePasivo.add(detallePasivo);
    }

    public void persistPatrimonio(Patrimonio patrimonio) {
        listaPatrimonio.add(patrimonio);
    }
    
    /**
     * The getters return the stored list itself, so changes made by callers are seen by this
     * declaration.
     */
    public List<DetalleInversiones> getListaDetalleInversiones() {
        return listaDetalleInversiones;
    }

    /**
     * The setters replace the list. A null list makes the matching persist method throw
     * NullPointerException.
     */
    public void setListaDetalleInversiones(List<DetalleInversiones> listaDetalleInversiones) {
        this.listaDetalleInversiones = listaDetalleInversiones;
    }

    public List<DetalleVehiculos> getListaDetalleVehTerrestre() {
        return listaDetalleVehTerrestre;
    }

    public void setListaDetalleVehTerrestre(List<DetalleVehiculos> listaDetalleVehTerrestre) {
        this.listaDetalleVehTerrestre = listaDetalleVehTerrestre;
    }

    public List<DetalleOtrosBienes> getListaDetalleOtrosBienes() {
        return listaDetalleOtrosBienes;
    }

    public void setListaDetalleOtrosBienes(List<DetalleOtrosBienes> listaDetalleOtrosBienes) {
        this.listaDetalleOtrosBienes = listaDetalleOtrosBienes;
    }

    public List<DetalleBienesInmuebles> getListaDetalleBienesInmuebles() {
        return listaDetalleBienesInmuebles;
    }

    public void setListaDetalleBienesInmuebles(List<DetalleBienesInmuebles> listaDetalleBienesInmuebles) {
        this.listaDetalleBienesInmuebles = listaDetalleBienesInmuebles;
    }

    public List<DetallePasivo> getListaDetallePasivo() {
        return listaDetallePasivo;
    }

    public void setListaDetallePasivo(List<DetallePasivo> listaDetallePasivo) {
        this.listaDetallePasivo = listaDetallePasivo;
    }

    public List<Patrimonio> getListaPatrimonio() {
        return listaPatrimonio;
    }

    public void setListaPatrimonio(List<Patrimonio> listaPatrimonio) {
        this.listaPatrimonio = listaPatrimonio;
    }                
    
    public String getAnio() {
        return anio;
    }
    
    public void setAnio(String anio) {
        this.anio = anio;
    }

    public String getTipoDec() {
        return tipoDec;
    }

    public void setTipoDec(String tipoDec) {
        this.tipoDec = tipoDec;
    }

    public String getTipoIdent() {
        return tipoIdent;
    }

    public void setTipoIdent(String tipoIdent) {
        this.tipoIdent = tipoIdent;
    }

    public String getNumIdent() {
        return numIdent;
    }

    public void setNumIdent(String numIdent) {
        this.numIdent = numIdent;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getTipoIdentCony() {
        return tipoIdentCony;
    }

    public void setTipoIdentCony(String tipoIdentCony) {
        this.tipoIdentCony = tipoIdentCony;
    }

    public String getNumIdentCony() {
        return numIdentCony;
    }

    public void setNumIdentCony(String numIdentCony) {
        this.numIdentCony = numIdentCony;
    }

    public String getNombreCony() {
        return nombreCony;
    }

    public void setNombreCony(String nombreCony) {
        this.nombreCony = nombreCony;
    }

    public Double getTotalCreditos() {
        return totalCreditos;
    }

    public void setTotalCreditos(Double totalCreditos) {
        this.totalCreditos = totalCreditos;
    }

    public List<DetalleDinero> getListaDetalleDinero() {
        return listaDetalleDinero;
    }

    public void setListaDetalleDinero(List<DetalleDinero> listaDetalleDinero) {
        this.listaDetalleDinero = listaDetalleDinero;
    }

    public Double getTotalDerechos() {
        return totalDerechos;
    }

    public void setTotalDerechos(Double totalDerechos) {
        this.totalDerechos = totalDerechos;
    }

    @Override
    public String toString() {
        String NL = System.getProperty("line.separator");
        StringBuilder sb = new StringBuilder();
        sb.append("[DeclaracionPatrimonial]").append(NL);
        sb.append("  anio: " + anio).append(NL);
        sb.append("  tipoDec: " + tipoDec).append(NL);
        sb.append("  tipoIdent: " + tipoIdent).append(NL);
        sb.append("  numIdent: " + numIdent).append(NL);
        sb.append("  nombre: " + nombre).append(NL);
        sb.append("  tipoIdentCony: " + tipoIdentCony).append(NL);
        sb.append("  numIdentCony: " + numIdentCony).append(NL);
        sb.append("  nombreCony: " + nombreCony).append(NL);
        sb.append("  totalCreditos: " + totalCreditos).append(NL);
        sb.append("  totalDerechos: " + totalDerechos).append(NL);

        return sb.toString();
    }
}
