/*
 * Checks that the three HashDpt helpers are deterministic and react to each of their inputs.
 * Headers come from ParserAnexoDpt, so the header hash is built from what the parser extracts.
 * That hash then seeds the value and identification hashes. Each hash is asserted equal for
 * identical inputs and different when any single input changes.
 */
package ec.gov.sri.anexo.servicio.dpt.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ec.gov.sri.anexo.Anexo;
import ec.gov.sri.anexo.servicio.dpt.validaciones.digester.ParserAnexoDpt;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.Test;

public class HashDptTest {

    /**
     * A minimal declaration carrying only the year and the identification type and number.
     */
    private static Anexo cabecera(String identificacion, int anio) {
        String xml = "<decPat><anio>" + anio + "</anio><tipoIdent>C</tipoIdent><numIdent>" + identificacion
                + "</numIdent></decPat>";
        return new ParserAnexoDpt().extraerAnexo(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void mismaEntradaMismaClaveYOtraParteOtraClave() {
        // A fixed instant keeps results repeatable; the later date differs by one second.
        Date carga = new Date(1700000000000L);
        String hash = HashDpt.obtenerHashCabecera(cabecera("1710034065", 2023), carga);
        assertEquals(hash, HashDpt.obtenerHashCabecera(cabecera("1710034065", 2023), carga));
        assertNotEquals(hash, HashDpt.obtenerHashCabecera(cabecera("0901234567", 2023), carga));
        assertNotEquals(hash, HashDpt.obtenerHashCabecera(cabecera("1710034065", 2022), carga));
        assertNotEquals(hash, HashDpt.obtenerHashCabecera(cabecera("1710034065", 2023), new Date(1700000001000L)));

        // The section constant is part of the input, so the same plate hashes differently under
        // PLACA and PASIVO.
        String placa = HashDpt.obtenerHashValores("PBA1234", hash, HashDpt.PLACA);
        assertEquals(placa, HashDpt.obtenerHashValores("PBA1234", hash, HashDpt.PLACA));
        assertNotEquals(placa, HashDpt.obtenerHashValores("PBA1235", hash, HashDpt.PLACA));
        assertNotEquals(placa, HashDpt.obtenerHashValores("PBA1234", hash, HashDpt.PASIVO));
        assertNotEquals(placa, HashDpt.obtenerHashValores("PBA1234", "otra", HashDpt.PLACA));

        String identificacion = HashDpt.obtenerHashTipoIdentificacion("1710034065", hash);
        assertEquals(identificacion, HashDpt.obtenerHashTipoIdentificacion("1710034065", hash));
        assertNotEquals(identificacion, HashDpt.obtenerHashTipoIdentificacion("0901234567", hash));
        assertNotEquals(identificacion, HashDpt.obtenerHashTipoIdentificacion("1710034065", "otra"));
    }
}
