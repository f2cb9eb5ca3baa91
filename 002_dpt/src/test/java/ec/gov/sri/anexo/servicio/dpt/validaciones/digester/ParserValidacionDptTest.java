/*
 * Exercises ParserValidacionDpt on a sample declaration loaded once from the classpath. Each test
 * rewrites that text with literal find-and-replace pairs and registers the year and catalogs as a
 * caller would. It then parses with a callback whose duplicate answers the test controls, and
 * compares the verdict or the critique messages in order. The tests cover identification, catalog
 * codes and their years, positive values, real-estate location, patrimony arithmetic, the 2009
 * rules, closing totals, malformed input and header extraction.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ec.gov.sri.anexo.Anexo;
import ec.gov.sri.anexo.servicio.core.persistencia.ValidacionDuplicadosCallback;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleBienesInmuebles;
import ec.gov.sri.anexo.servicio.ice.carga.exceptions.DigesterException;
import ec.gov.sri.validacion.Analisis;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.Evaluacion;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

public class ParserValidacionDptTest {

    /**
     * Entrada de catalogo; publica, porque sus fechas se leen por reflexion.
     */
    public static class Tipo {
        private final Date fechaInicio;
        private final Date fechaFin;

        /**
         * An entry is valid from 1 January of its start year to 31 December of its end year; a
         * null end leaves it open.
         */
        Tipo(int anioInicio, Integer anioFin) {
            fechaInicio = new GregorianCalendar(anioInicio, 0, 1).getTime();
            fechaFin = anioFin == null ? null : new GregorianCalendar(anioFin, 11, 31).getTime();
        }

        public Date getFechaInicio() {
            return fechaInicio;
        }

        public Date getFechaFin() {
            return fechaFin;
        }
    }

    /**
     * Assigned only before all tests; each test edits its own copy of the text.
     */
    private static String declaracion;

    /**
     * Clases (con el selector, si lo hay) que el callback da por repetidas.
     */
    private final Set<String> repetidos = new HashSet<String>();

    private final ValidacionDuplicadosCallback callback = new ValidacionDuplicadosCallback() {
        public boolean validate(Object... items) {
            // Keys on the simple class name of the first item only, with no selector.
            return repetidos.contains(items[0].getClass().getSimpleName());
        }

        public boolean validate(Object item, int tipo) {
            // For real estate the selector is ignored and true means the city code is known. Only
            // 01701 is known, so any other canton counts as unknown.
            if (item instanceof DetalleBienesInmuebles) {
                return "01701".equals(((DetalleBienesInmuebles) item).getCanton());
            }
            // Other items key on the class name plus the selector; for example,
            // DeclaracionPatrimonial2 marks the spouse identification as repeated.
            return repetidos.contains(item.getClass().getSimpleName() + tipo);
        }
    };

    @BeforeClass
    public static void leerDeclaracion() throws Exception {
        // If declaracion.xml is missing from the test classpath, the stream is null and
        // readAllBytes throws NullPointerException.
        try (InputStream entrada = ParserValidacionDptTest.class.getResourceAsStream("/declaracion.xml")) {
            declaracion = new String(entrada.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Valida la declaracion de prueba con cada par (texto, reemplazo) aplicado, con los catalogos y
     * el anio que entrega un llamador.
     */
    private Analisis validar(String... cambios) {
        String xml = declaracion;
        // Arguments come in pairs; an odd count throws ArrayIndexOutOfBoundsException for the last
        // find text.
        for (int i = 0; i < cambios.length; i += 2) {
            // Checking that the find text is present stops a stale edit from passing silently.
            // replace then rewrites every occurrence, so a number that appears more than once
            // changes everywhere.
            assertTrue(cambios[i], xml.contains(cambios[i]));
            xml = xml.replace(cambios[i], cambios[i + 1]);
        }
        VariablesGlobales variables = new VariablesGlobales();
        // Takes the text between the first <anio> and </anio>; 6 is the length of the opening tag,
        // so <anio>2023</anio> stores the String 2023.
        variables.setVariable("anioAnexo", xml.substring(xml.indexOf("<anio>") + 6, xml.indexOf("</anio>")));
        Map<String, String> tiposIdentificacion = new HashMap<String, String>();
        tiposIdentificacion.put("R", "RUC");
        tiposIdentificacion.put("C", "CEDULA");
        tiposIdentificacion.put("P", "PASAPORTE");
        variables.setVariable("admTiposIdentifMapa", tiposIdentificacion);
        // One catalog serves all five maps: codes 1 and 2 are valid from 2000 on, 3 only from 2000
        // to 2015, 4 only from 2030, and every other code is missing.
        Map<Integer, Tipo> catalogo = new HashMap<Integer, Tipo>();
        catalogo.put(1, new Tipo(2000, null));
        catalogo.put(2, new Tipo(2000, null));
        catalogo.put(3, new Tipo(2000, 2015));
        catalogo.put(4, new Tipo(2030, null));
        for (String nombre : new String[] {"tipoBienInmuebleMapa", "tipoInversionMapa", "tipoBienMuebleMapa",
                "tipoVehiculoMapa", "tipoJustificacionMapa"}) {
            variables.setVariable(nombre, catalogo);
        }
        // A fresh parser and a fresh VariablesGlobales on each call keep totals stored by concepts
        // from carrying over between runs.
        return new ParserValidacionDpt(variables).parse(callback,
                new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private static List<String> mensajes(Analisis analisis) {
        List<String> mensajes = new ArrayList<String>();
        for (Critica critica : analisis.getCriticas()) {
            // Messages are trimmed so that surrounding whitespace does not affect comparisons.
            mensajes.add(critica.getMensaje().trim());
        }
        return mensajes;
    }

    private List<String> criticas(String... cambios) {
        return mensajes(validar(cambios));
    }

    @Test
    public void declaracionCorrectaSeApruebaSinCriticas() {
        Analisis analisis = validar();
        // The unedited declaration is the baseline and must give no critique, so each other test's
        // expected list reflects only its own edits.
        assertEquals(emptyList(), analisis.getCriticas());
        assertEquals(Evaluacion.APROBADA, analisis.getEvaluacion());
    }

    @Test
    public void cadaFaltaDaUnaCriticaYSeRechaza() {
        // Three independent edits: an unknown vehicle type, an inscription date past the limit the
        // message cites, and creditor IES with a foreign domicile. The list is compared in order.
        Analisis analisis = validar("<tipoVehiculo>2</tipoVehiculo>", "<tipoVehiculo>9</tipoVehiculo>",
                "<fechaInscripcion>15/03/2018", "<fechaInscripcion>01/06/2023",
                "<tipoAcreedor>IES</tipoAcreedor><domicilioAcreedor>ECU", "<tipoAcreedor>IES</tipoAcreedor><domicilioAcreedor>EXT");
        assertEquals(Evaluacion.RECHAZADA, analisis.getEvaluacion());
        assertEquals(asList("El código del tipo de vehículo 9 no es válido",
                "La fecha de inscripción en el registro de la propiedad 01/06/2023 del bien inmueble 1 no puede ser mayor a la fecha 31/12/2022.",
                "El tipo de acreedor 'IESS' es válido solo cuando el domicilio se encuentra en Ecuador."),
                mensajes(analisis));
    }

    @Test
    public void identificacionDelConyugeRepetidaSeReporta() {
        // Selector 2 on the declaration is the spouse identification, so only that check reports.
        repetidos.add("DeclaracionPatrimonial2");
        Analisis analisis = validar();
        assertEquals(Evaluacion.RECHAZADA, analisis.getEvaluacion());
        assertEquals(asList("IDENTIFICACION DEL CONYUGE: '0901234567' duplicado"), mensajes(analisis));
    }

    @Test
    public void repetidosDeCadaSeccionSeReportan() {
        // Names without a suffix hit the varargs check, so every entry of those sections repeats;
        // names with a suffix hit the selector form. Two dinero entries, two vehicles and two
        // debts each give their own critique.
        repetidos.addAll(asList("DetalleDinero", "DetalleInversiones", "DetalleVehiculos", "DetalleOtrosBienes",
                "DetallePasivo1", "DeclaracionPatrimonial1"));
        assertEquals(asList("DINERO EN: 'EFE', UBICACION DEL DINERO: 'ECU' duplicado",
                "DINERO EN: 'IFI', UBICACION DEL DINERO: 'ECU' duplicado",
                "TIPO DE LA INVERSION: '1', UBICACION DE LA INVERSION: 'ECU' duplicado",
                "PLACA: 'PBA1234' duplicado", "PLACA: 'GYE0987' duplicado",
                "TIPO DE OTRO BIEN: '2' duplicado",
                "DOMICILIO DEL ACREEDOR: 'ECU', TIPO DEL ACREEDOR: 'IES' duplicado",
                "DOMICILIO DEL ACREEDOR: 'ECU', TIPO DEL ACREEDOR: 'IFI' duplicado",
                "IDENTIFICACION DEL CONTRIBUYENTE: '1710034065' duplicado"), criticas());
    }

    @Test
    public void identificacionDelDeclaranteYDelConyuge() {
        assertEquals(asList("El campo TIPO DE IDENTIFICACION no se encuentra registrado."),
                criticas("<tipoIdent>C<", "<tipoIdent>X<"));
        assertEquals(asList("El número de identificación del informante 1710034066 no es un número válido para el tipo de identificación: C"),
                criticas("1710034065", "1710034066"));
        // Switching the spouse to R also needs a 13-digit number; the expected critique says that
        // type is not registered for the spouse.
        assertEquals(asList("El campo TIPO DE IDENTIFICACION de cónyuge no se encuentra registrado."),
                criticas("<tipoIdentCony>C<", "<tipoIdentCony>R<", "0901234567", "0901234567001"));
        // Changing the last digit breaks the cedula check digit.
        assertEquals(asList("El número de identificación del cónyuge 0901234568 no es un número válido para el tipo de identificación: C"),
                criticas("0901234567", "0901234568"));
        // sin conyuge no se valida su identificacion
        assertEquals(emptyList(), criticas("<tipoIdentCony>C</tipoIdentCony><numIdentCony>0901234567</numIdentCony>"
                + "<nombreCony>MORA VERA ANA MARIA</nombreCony>", ""));
    }

    @Test
    public void codigoDesconocidoOFueraDeLosAniosDelCatalogo() {
        // Each row gives the element, the code the baseline uses and the message template. The
        // find text ends with '<', so code 1 cannot match the start of a longer value such as 10.
        String[][] secciones = {{"tipoVehiculo", "2", "El código del tipo de vehículo %s no es válido"},
                {"tipoInversion", "1", "El código del tipo de inversión %s no es válido"},
                {"tipoBien", "2", "El código del tipo de bien mueble %s no es válido"},
                {"tipoInmueble", "1", "El código del tipo de inmueble %s no es válido"},
                {"justificVariacion", "1", "El código de la justificación %s no es válido."}};
        // 9 no existe, 3 se cerro en 2015 y 4 rige desde 2030
        for (String[] seccion : secciones) {
            // All three reasons yield the same invalid-code message in each section.
            for (String codigo : new String[] {"9", "3", "4"}) {
                String elemento = "<" + seccion[0] + ">";
                assertEquals(asList(String.format(seccion[2], codigo)),
                        criticas(elemento + seccion[1] + "<", elemento + codigo + "<"));
            }
        }
        // un vehiculo sin tipo no toma el del anterior
        assertEquals(asList("El código del tipo de vehículo null no es válido"), criticas("<tipoVehiculo>2</tipoVehiculo>", ""));
    }

    @Test
    public void valoresQueNoSonMayoresACero() {
        // Only a contains check, because changing a value also changes the asset total, which can
        // bring a balance critique as well.
        assertTrue(criticas("<saldo>2000.00<", "<saldo>0<").contains("El saldo del dinero con ubicación ECU debe ser mayor a cero."));
        assertTrue(criticas("<valor>5000.00<", "<valor>0<").contains("El valor del tipo de inversión con código 1 debe ser mayor a cero."));
        assertTrue(criticas("<valor>15000.00<", "<valor>-1<").contains("El valor del tipo de vehículo con código 1 debe ser mayor a cero."));
        assertTrue(criticas("<valor>3000.00<", "<valor>0<").contains("El valor del tipo de bien inmueble con código 2 debe ser mayor a cero."));
        assertTrue(criticas("<valor>80000.00<", "<valor>0<").contains("El valor del bien inmueble con código 1 debe ser mayor a cero."));
    }

    @Test
    public void ubicacionDelBienInmueble() {
        // Moving the property abroad while the province and city remain gives one critique for
        // each of them.
        assertEquals(asList("El código de provincia 17 no es requerido cuando el bien inmueble 1 se ubica en el extranjero.",
                "El código de la ciudad 01701 no es requerido cuando el bien inmueble 1 se ubica en el extranjero."),
                criticas("<ubicacion>ECU</ubicacion><provincia>", "<ubicacion>EXT</ubicacion><provincia>"));
        // Removing both from a domestic property gives two critiques, city first.
        assertEquals(asList("TIPO DE INMUEBLE: '1', la ciudad es obligatorio cuando el país es Ecuador.",
                "TIPO DE INMUEBLE: '1', la provincia es obligatoria cuando el país es Ecuador."),
                criticas("<provincia>17</provincia><canton>01701</canton>", ""));
        // Province 9 does not match the city 01701, which is left in place.
        assertEquals(asList("El código de provincia 9 de ubicación del bien inmueble 1 no es válido para la ciudad ingresada."),
                criticas("<provincia>17<", "<provincia>9<"));
        // The callback knows only 01701, so 01799 is reported as outside province 17.
        assertEquals(asList("El código de la ciudad 01799 no pertenece a la provincia 17 de ubicación del inmueble 1."),
                criticas("<canton>01701<", "<canton>01799<"));
    }

    @Test
    public void patrimonio() {
        // 0 + 40000 + 61000 = 101000, which misses the declared total of 100000.
        assertEquals(asList("La sumatoria del patrimonio atribuible a los hijos no emancipados 0.0, del patrimonio de la sociedad conyugal "
                + "40000.0 correspondiente al informante y el patrimonio individual 61000.0 debe ser igual al patrimonio total declarado 100000.0."),
                criticas("<individual>60000.00<", "<individual>61000.00<"));
        // Adding a decrease beside the existing increase breaks the either-or rule.
        assertEquals(asList("Debe ingresar solo el valor del crecimiento o solo el valor del decrecimiento patrimonial."),
                criticas("</crecimientoPat>", "</crecimientoPat><decrecimientoPat>5.00</decrecimientoPat>"));
        // 100000 - 90000 = 10000, so a declared increase of 12000 is rejected.
        assertEquals(asList("El crecimiento patrimonial 12000.0 no corresponde a la diferencia entre el patrimonio del año actual "
                + "y el patrimonio del año anterior 10000.0."),
                criticas("<crecimientoPat>10000.00<", "<crecimientoPat>12000.00<"));
        // Removing the previous year's value gives a single required-value critique.
        assertEquals(asList("El valor del patrimonio del año anterior es requerido."),
                criticas("<anioAnterior>90000.00</anioAnterior>", ""));
        // el patrimonio baja de 110000 a 100000
        assertEquals(asList("El decrecimiento patrimonial 0 no corresponde a la diferencia entre el patrimonio del año actual "
                + "y el patrimonio del año anterior 10000.0.", "El valor del crecimiento patrimonial no es requerido."),
                criticas("<anioAnterior>90000.00<", "<anioAnterior>110000.00<"));
        // A previous value of 110000 means a drop of 10000, so a declared decrease of 9000 is off.
        // The justification is removed because it is accepted only with an increase.
        assertEquals(asList("El decrecimiento patrimonial 9000.0 no corresponde a la diferencia entre el patrimonio del año actual "
                + "y el patrimonio del año anterior 10000.0."),
                criticas("<anioAnterior>90000.00<", "<anioAnterior>110000.00<",
                        "<crecimientoPat>10000.00</crecimientoPat><justificacion>", "<decrecimientoPat>9000.00</decrecimientoPat><justificacion>",
                        "<justificacion><detalleJustificacion><justificVariacion>1</justificVariacion></detalleJustificacion></justificacion>", ""));
        // el decrecimiento del primer registro no pasa al segundo, que no lo trae
        assertEquals(emptyList(), criticas("<patrimonio>", "<patrimonio><totalDeclarado>0</totalDeclarado><anioAnterior>10.00</anioAnterior>"
                + "<decrecimientoPat>10.00</decrecimientoPat></patrimonio><patrimonio>"));
    }

    @Test
    public void periodoFiscal2009() {
        // Year 2009 rejects the justification, the previous value, the increase and the decrease.
        // The inscription date moves to 2005 so it adds no date critique.
        assertEquals(asList("La justificación de la variación patrimonial no es requerida para el período fiscal 2009.",
                "El valor del patrimonio del año anterior 90000.0 no es requerido para el período fiscal 2009.",
                "El valor del crecimiento patrimonial 10000.0 no es requerido para el período fiscal 2009.",
                "El valor del decrecimiento patrimonial 5.0 no es requerido para el período fiscal 2009."),
                criticas("<anio>2023<", "<anio>2009<", "15/03/2018", "15/03/2005",
                        "</crecimientoPat>", "</crecimientoPat><decrecimientoPat>5.00</decrecimientoPat>"));
    }

    @Test
    public void justificacion() {
        // With a drop from 110000 to 100000 and the increase renamed to a decrease, the kept
        // justification is the only problem.
        assertEquals(asList("La justificación de la variación patrimonial 1 es requerida únicamente cuando hay crecimiento patrimonial."),
                criticas("<anioAnterior>90000.00<", "<anioAnterior>110000.00<",
                        "<crecimientoPat>10000.00<", "<decrecimientoPat>10000.00<", "</crecimientoPat>", "</decrecimientoPat>"));
        // JUnit builds a new test instance for each method, so this entry affects only the next
        // call in this test.
        repetidos.add("DetalleJustificacion");
        assertEquals(asList("JUSTIFICACION: '1' duplicado."), criticas());
    }

    @Test
    public void verificacionesAlTerminarLaLectura() {
        // An increase with no justification at all is caught by the check that runs after reading.
        assertEquals(asList("Cuando existe crecimiento patrimonial debe ingresar por lo menos una justificación."),
                criticas("<justificacion><detalleJustificacion><justificVariacion>1</justificVariacion></detalleJustificacion></justificacion>", ""));
        // Baseline assets of 122500 minus debts of 22500 equal 100000; raising the credits by 500
        // gives 123000 of assets, 500 beyond the tolerance.
        assertEquals(asList("El valor de los activos: 123000.0 menos los pasivos: 22500.0 no es igual al patrimonio: 100000.0"),
                criticas("<totalCreditos>1000.00<", "<totalCreditos>1500.00<"));
        // dentro de la tolerancia de 1.00
        assertEquals(emptyList(), criticas("<totalCreditos>1000.00<", "<totalCreditos>1001.00<"));
    }

    @Test(expected = DigesterException.class)
    public void archivoMalFormado() {
        validar("</decPat>", "");
    }

    @Test
    public void cabeceraDeLaDeclaracion() {
        // Header extraction alone: the informant is the identification number, and the
        // identification type is read as well.
        Anexo anexo = new ParserAnexoDpt()
                .extraerAnexo(new ByteArrayInputStream(declaracion.getBytes(StandardCharsets.UTF_8)));
        assertEquals("1710034065", anexo.getInformante());
        assertEquals("C", anexo.getTipoIdentificacion());
        assertEquals(2023, anexo.getAnio());
    }
}
