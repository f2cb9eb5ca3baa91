/*
 * Exercises the static checks of ValidacionesGlobales through JUnit assertions.
 * validaIdentificacion takes a type letter and a number string and answers accept or reject.
 * validarTolerancia takes two BigDecimal amounts and returns a numeric code. The assertion
 * messages label the rule each rejected case is meant to break.
 */
package ec.gov.sri.anexo.servicio.ice.validaciones;

import static ec.gov.sri.anexo.servicio.ice.validaciones.ValidacionesGlobales.validaIdentificacion;
import static ec.gov.sri.anexo.servicio.ice.validaciones.ValidacionesGlobales.validarTolerancia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class ValidacionesGlobalesTest {

    @Test
    public void cedula() {
        assertTrue(validaIdentificacion('C', "1710034065"));
        assertTrue(validaIdentificacion('C', "3010034068"));
        // 1710034066 differs from the accepted 1710034065 only in its last digit, so this
        // rejection depends on that final digit alone.
        assertFalse("digito verificador", validaIdentificacion('C', "1710034066"));
        assertFalse("provincia 25", validaIdentificacion('C', "2510034065"));
        assertFalse("provincia 00", validaIdentificacion('C', "0010034064"));
        assertFalse("tercer digito 6", validaIdentificacion('C', "1760034064"));
        assertFalse("longitud", validaIdentificacion('C', "171003406"));
        assertFalse("no numerico", validaIdentificacion('C', "17100340A5"));
    }

    @Test
    public void rucDeCadaTipo() {
        // persona natural: cedula mas establecimiento
        assertTrue(validaIdentificacion('R', "1710034065001"));
        assertFalse(validaIdentificacion('R', "1710034066001"));
        // The first ten digits match the accepted RUC 1710034065001 and only the trailing 000
        // differs, so the establishment suffix is itself checked.
        assertFalse(validaIdentificacion('R', "1710034065000"));
        // entidad publica: modulo 11 sobre 8 digitos
        assertTrue(validaIdentificacion('R', "1760001200001"));
        assertFalse(validaIdentificacion('R', "1760001210001"));
        assertFalse(validaIdentificacion('R', "1760001200000"));
        // sociedad privada: modulo 11 sobre 9 digitos
        assertTrue(validaIdentificacion('R', "1790001237001"));
        assertFalse(validaIdentificacion('R', "1790001238001"));
        assertFalse(validaIdentificacion('R', "1790001237000"));
        assertFalse("tercer digito 7", validaIdentificacion('R', "1770001237001"));
        assertFalse("longitud", validaIdentificacion('R', "1710034065"));
    }

    @Test
    public void pasaporteYTipoDesconocido() {
        assertTrue(validaIdentificacion('P', "AB12345"));
        assertFalse(validaIdentificacion('P', ""));
        // A letter outside C, R and P is rejected even though the same number passes as a cedula
        // in the test above.
        assertFalse(validaIdentificacion('X', "1710034065"));
    }

    @Test
    public void codigosDeTolerancia() {
        // Equal values at different scales (10 and 10.00) give code 1. A gap of exactly 1.00 gives
        // 2 in either argument order, and 1.01 gives 3, so the boundary lies between those two
        // gaps.
        assertEquals(1, validarTolerancia(new BigDecimal("10"), new BigDecimal("10.00")));
        assertEquals(2, validarTolerancia(new BigDecimal("10"), new BigDecimal("11.00")));
        assertEquals(2, validarTolerancia(new BigDecimal("11.00"), new BigDecimal("10")));
        assertEquals(3, validarTolerancia(new BigDecimal("10"), new BigDecimal("11.01")));
    }
}
