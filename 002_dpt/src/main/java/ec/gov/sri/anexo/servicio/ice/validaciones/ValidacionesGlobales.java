/*
 * Static checks shared by the annex validators. One compares money amounts and grades their
 * difference against a fixed tolerance. The others check identification numbers by type: a
 * ten-digit cedula, or a thirteen-digit RUC that reuses the cedula check or a weighted modulo-11
 * sum, depending on its third digit.
 */
package ec.gov.sri.anexo.servicio.ice.validaciones;

import java.math.BigDecimal;

/**
 * Validaciones comunes a los anexos.
 */
public final class ValidacionesGlobales {

    private static final BigDecimal TOLERANCIA = new BigDecimal("1.00");
    private static final int[] COEFICIENTES_CEDULA = {2, 1, 2, 1, 2, 1, 2, 1, 2};
    private static final int[] COEFICIENTES_PUBLICA = {3, 2, 7, 6, 5, 4, 3, 2};
    private static final int[] COEFICIENTES_PRIVADA = {4, 3, 2, 7, 6, 5, 4, 3, 2};

    private ValidacionesGlobales() {
    }

    /**
     * @return 1 si los valores son iguales, 2 si difieren a lo mucho en la tolerancia de 1.00, 3 si
     *         difieren en mas.
     */
    public static int validarTolerancia(BigDecimal valor, BigDecimal esperado) {
        // Subtracting and testing the sign ignores scale, so 100.00 against 100 counts as equal.
        // 100.50 against 100.00 differs by 0.50 and returns 2; 101.50 returns 3.
        BigDecimal diferencia = valor.subtract(esperado).abs();
        if (diferencia.signum() == 0) {
            return 1;
        }
        return diferencia.compareTo(TOLERANCIA) <= 0 ? 2 : 3;
    }

    /**
     * Valida el numero segun el tipo: 'C' cedula, 'R' RUC, 'P' pasaporte.
     */
    public static boolean validaIdentificacion(char tipo, String numero) {
        if (numero == null) {
            return false;
        }
        switch (tipo) {
            case 'C':
                return validaCedula(numero);
            case 'R':
                return validaRuc(numero);
            case 'P':
                return !numero.isEmpty();
            default:
                return false;
        }
    }

    private static boolean validaCedula(String numero) {
        if (!numero.matches("\\d{10}")) {
            return false;
        }
        int provincia = Integer.parseInt(numero.substring(0, 2));
        if ((provincia < 1 || provincia > 24) && provincia != 30) {
            return false;
        }
        if (digito(numero, 2) >= 6) {
            return false;
        }
        int suma = 0;
        // Each of the first nine digits is weighted 2, 1, 2 and so on, and a product above 9 loses
        // 9. So a 6 in an even position gives 12 and adds 3.
        for (int i = 0; i < COEFICIENTES_CEDULA.length; i++) {
            int producto = digito(numero, i) * COEFICIENTES_CEDULA[i];
            suma += producto > 9 ? producto - 9 : producto;
        }
        // The check digit raises the sum to the next multiple of ten: a sum of 25 needs 5, and a
        // sum of 30 needs 0.
        int verificador = (10 - suma % 10) % 10;
        return verificador == digito(numero, 9);
    }

    private static boolean validaRuc(String numero) {
        if (!numero.matches("\\d{13}")) {
            return false;
        }
        // Third digit below 6: a valid ten-digit cedula prefix. 6: eight public weights, with the
        // check digit at position 8. 9: nine private weights, with the check digit at position 9.
        // Anything else fails, and the trailing digits must not be all zero.
        int tercero = digito(numero, 2);
        if (tercero < 6) {
            return validaCedula(numero.substring(0, 10)) && Integer.parseInt(numero.substring(10)) >= 1;
        }
        if (tercero == 6) {
            return modulo11(numero, COEFICIENTES_PUBLICA) && Integer.parseInt(numero.substring(9)) >= 1;
        }
        if (tercero == 9) {
            return modulo11(numero, COEFICIENTES_PRIVADA) && Integer.parseInt(numero.substring(10)) >= 1;
        }
        return false;
    }

    /**
     * El digito que sigue a los coeficientes es el verificador: 11 menos la suma modulo 11, donde
     * 11 da 0.
     */
    private static boolean modulo11(String numero, int[] coeficientes) {
        int suma = 0;
        for (int i = 0; i < coeficientes.length; i++) {
            suma += digito(numero, i) * coeficientes[i];
        }
        // A remainder of 1 gives 10, which never equals a single digit, so such numbers always
        // fail.
        int verificador = (11 - suma % 11) % 11;
        return verificador == digito(numero, coeficientes.length);
    }

    private static int digito(String numero, int posicion) {
        return numero.charAt(posicion) - '0';
    }
}
