/*
 * Date helpers. One reads a Date from a named public getter by reflection, one extracts the
 * calendar year, and one parses dd/MM/yyyy text. Reflection and parse failures are rethrown as
 * IllegalArgumentException.
 */
package ec.gov.sri.anexo.utils;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Utilitarios de fechas.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Llama al metodo publico sin argumentos del objeto y devuelve la fecha que retorna.
     */
    public static Date obtenerFechaPorNombreMetodo(Object objeto, String nombreMetodo) {
        try {
            // getMethod finds only public methods, and invoking one needs a public class, so both
            // the class and the getter must be public.
            Method metodo = objeto.getClass().getMethod(nombreMetodo);
            return (Date) metodo.invoke(objeto);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No se pudo leer " + nombreMetodo, e);
        }
    }

    public static Integer obtenerAnio(Date fecha) {
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(fecha);
        return calendario.get(Calendar.YEAR);
    }

    /**
     * Convierte una fecha escrita dd/MM/yyyy.
     */
    public static Date stringADateFecha(String fecha) {
        try {
            // A new formatter is built on each call, since SimpleDateFormat is not thread-safe.
            return new SimpleDateFormat("dd/MM/yyyy").parse(fecha);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Fecha no valida: " + fecha, e);
        }
    }
}
