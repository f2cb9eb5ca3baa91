/*
 * Runs one declaration file through two separate readers. A JAXB unmarshal prints the declarant
 * and the size of each detail section, and the validation parser produces critiques and a verdict.
 * The file is read into memory once, and each reader gets its own ByteArrayInputStream over the
 * same bytes. The header is extracted before validation because its hash seeds the in-memory
 * duplicate callback. The year, the identification labels and the catalogs are stored in
 * VariablesGlobales before that object is handed to the parser.
 */
package ec.gov.sri.anexo.ejemplo;

import ec.gov.sri.anexo.Anexo;
import ec.gov.sri.anexo.dp.validacion.v01.xml.DecPatType;
import ec.gov.sri.anexo.dp.validacion.v01.xml.ObjectFactory;
import ec.gov.sri.anexo.dp.validacion.v01.xml.PatrimonioType;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.utils.HashDpt;
import ec.gov.sri.anexo.servicio.dpt.validaciones.digester.ParserAnexoDpt;
import ec.gov.sri.anexo.servicio.dpt.validaciones.digester.ParserValidacionDpt;
import ec.gov.sri.validacion.Analisis;
import ec.gov.sri.validacion.Critica;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

/**
 * Hace de llamador de las dos partes: lee una declaracion con los tipos JAXB de 001_xml, extrae su
 * cabecera y la valida con 002_dpt.
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Uso: Ejemplo <declaracion.xml>");
            // Exit status 2 marks wrong usage, before any file is read.
            System.exit(2);
        }
        byte[] xml = Files.readAllBytes(Paths.get(args[0]));

        // Lectura con los tipos JAXB
        JAXBContext contexto = JAXBContext.newInstance(ObjectFactory.class);
        @SuppressWarnings("unchecked")
        JAXBElement<DecPatType> elemento = (JAXBElement<DecPatType>) contexto.createUnmarshaller()
                .unmarshal(new ByteArrayInputStream(xml));
        DecPatType declaracion = elemento.getValue();
        PatrimonioType patrimonio = declaracion.getPatrimonio();
        System.out.println("Declarante: " + declaracion.getNombre() + ", " + declaracion.getTipoIdent() + " "
                + declaracion.getNumIdent() + ", año " + declaracion.getAnio());
        // A missing section comes back as null from its getter and is printed as zero rather than
        // dereferenced.
        System.out.println("  justificaciones: "
                + (patrimonio.getJustificacion() == null ? 0 : patrimonio.getJustificacion().getDetalleJustificacion().size()));
        System.out.println("  dinero: " + (declaracion.getDinero() == null ? 0 : declaracion.getDinero().getDetalleDinero().size()));
        System.out.println("  inversiones: "
                + (declaracion.getInversiones() == null ? 0 : declaracion.getInversiones().getDetalleInversiones().size()));
        System.out.println("  vehículos: "
                + (declaracion.getVehiculos() == null ? 0 : declaracion.getVehiculos().getDetalleVehiculos().size()));
        System.out.println("  otros bienes: "
                + (declaracion.getOtrosBienes() == null ? 0 : declaracion.getOtrosBienes().getDetalleOtrosBienes().size()));
        System.out.println("  bienes inmuebles: "
                + (declaracion.getBienesInmuebles() == null ? 0 : declaracion.getBienesInmuebles().getDetalleBienesInmuebles().size()));
        System.out.println("  pasivos: " + (declaracion.getPasivo() == null ? 0 : declaracion.getPasivo().getDetallePasivo().size()));

        // Cabecera y su hash
        Anexo anexo = new ParserAnexoDpt().extraerAnexo(new ByteArrayInputStream(xml));
        // The hash comes from the extracted header and the current time, and the same string is
        // later given to CallbackEnMemoria so every duplicate key is tied to this load.
        String hashCabecera = HashDpt.obtenerHashCabecera(anexo, new Date());
        System.out.println("Cabecera: informante " + anexo.getInformante() + ", tipo de identificación "
                + anexo.getTipoIdentificacion() + ", año " + anexo.getAnio());
        System.out.println("  hash de la carga: " + hashCabecera);

        // Variables y catalogos que entrega el llamador
        VariablesGlobales variables = new VariablesGlobales();
        // Each value is stored under a variable name; the identification map keys the letters R, C
        // and P to their labels.
        variables.setVariable("anioAnexo", String.valueOf(anexo.getAnio()));
        Map<String, String> tiposIdentificacion = new HashMap<String, String>();
        tiposIdentificacion.put("R", "RUC");
        tiposIdentificacion.put("C", "CEDULA");
        tiposIdentificacion.put("P", "PASAPORTE");
        variables.setVariable("admTiposIdentifMapa", tiposIdentificacion);
        // catalogo() builds a new map on every call, so the five catalog variables do not share
        // one map object.
        variables.setVariable("tipoBienInmuebleMapa", catalogo());
        variables.setVariable("tipoInversionMapa", catalogo());
        variables.setVariable("tipoBienMuebleMapa", catalogo());
        variables.setVariable("tipoVehiculoMapa", catalogo());
        variables.setVariable("tipoJustificacionMapa", catalogo());

        // Validacion, criticas y veredicto
        Analisis analisis = new ParserValidacionDpt(variables)
                .parse(new CallbackEnMemoria(hashCabecera), new ByteArrayInputStream(xml));
        // Each critique message is trimmed before printing, so surrounding whitespace in the
        // message does not reach the output lines.
        System.out.println("Críticas: " + analisis.getCriticas().size());
        for (Critica critica : analisis.getCriticas()) {
            System.out.println("  - " + critica.getMensaje().trim());
        }
        System.out.println("Veredicto: " + analisis.getEvaluacion());
    }

    /**
     * Codigos 1 y 2 vigentes desde 2000; el 3 se cerro en 2015.
     */
    private static Map<Integer, TipoCatalogo> catalogo() {
        // Through TipoCatalogo, code 3 runs from 1 January 2000 to 31 December 2015, while codes 1
        // and 2 get a null end date.
        Map<Integer, TipoCatalogo> catalogo = new HashMap<Integer, TipoCatalogo>();
        catalogo.put(1, new TipoCatalogo(2000, null));
        catalogo.put(2, new TipoCatalogo(2000, null));
        catalogo.put(3, new TipoCatalogo(2000, 2015));
        return catalogo;
    }
}
