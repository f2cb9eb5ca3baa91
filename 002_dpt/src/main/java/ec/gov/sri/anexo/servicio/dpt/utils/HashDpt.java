/*
 * Joins parts with dashes and hashes the result with Hash.hash. obtenerHashCabecera hashes the
 * load date, informant and year after a DPT prefix. The other two methods start from that header
 * hash, so the same value yields a different hash under another header.
 */
package ec.gov.sri.anexo.servicio.dpt.utils;

import ec.gov.sri.anexo.Anexo;
import ec.gov.sri.util.Hash;

import java.util.Date;

/**
 * Se encarga de realizar los hash que se necesitan en el caso de validacion de
 * Datos de un XML de Declaracion Patrimonial (DPT)
 *
 */
public final class HashDpt {

    /**
     * Names for the campo argument of obtenerHashValores; nothing in this class reads them.
     */
    public static final String DINERO_EN = "dineroEn";
    public static final String INVERSIONES = "inversiones";
    public static final String NAVES = "naves";
    public static final String PASIVO = "pasivo";
    public static final String BIEN_INMUEBLE = "bienInmueble";
    public static final String PLACA = "placa";
    public static final String TIPO_BIEN = "tipoBien";
    public static final String JUSTIFICACION = "justificacion";

    private HashDpt() {
    }

    public static String obtenerHashTipoIdentificacion(String identificacion, String hashCabecera) {
        StringBuilder cadena = new StringBuilder(hashCabecera);
        cadena.append('-').append("identificacion");
        cadena.append('-').append(identificacion);

        return Hash.hash(cadena.toString());
    }

    /**
     * For example, header h, campo placa and value 150.5 are hashed as h-placa-150.5. A null valor
     * is appended as the text null.
     */
    public static String obtenerHashValores(Object valor, String hashCabecera, String campo) {
        StringBuilder cadena = new StringBuilder(hashCabecera);
        cadena.append('-').append(campo);
        cadena.append('-').append(valor);
        return Hash.hash(cadena.toString());
    }

    public static String obtenerHashCabecera(Anexo anexo, Date fechaCarga) {
        StringBuilder cadena = new StringBuilder("DPT");
        cadena.append('-').append(fechaCarga);
        cadena.append('-').append(anexo.getInformante());
        cadena.append('-').append(anexo.getAnio());

        return Hash.hash(cadena.toString());
    }
}
