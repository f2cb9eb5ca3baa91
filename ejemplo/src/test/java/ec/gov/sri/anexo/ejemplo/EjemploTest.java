/*
 * Runs Ejemplo.main on two sample files and checks its printed output for the header line, the
 * critique count and the verdict.
 */
package ec.gov.sri.anexo.ejemplo;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class EjemploTest {

    private static String ejecutar(String archivo) throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        // Output is captured as UTF-8 with autoflush, and System.out is restored in finally, so a
        // failing run does not leave later tests writing into this buffer.
        System.setOut(new PrintStream(salida, true, "UTF-8"));
        try {
            Ejemplo.main(new String[] {archivo});
        } finally {
            System.setOut(original);
        }
        return salida.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void muestrasDelEjemplo() throws Exception {
        String correcta = ejecutar("declaracion.xml");
        assertTrue(correcta, correcta.contains("Cabecera: informante 1710034065, tipo de identificación C, año 2023"));
        assertTrue(correcta, correcta.contains("Críticas: 0\nVeredicto: APROBADA"));

        String errores = ejecutar("declaracion-errores.xml");
        // The error sample must yield a critique naming the repeated plate value, and the run must
        // end rejected.
        assertTrue(errores, errores.contains("  - PLACA: 'PBA1234' duplicado"));
        assertTrue(errores, errores.contains("Veredicto: RECHAZADA"));
    }
}
