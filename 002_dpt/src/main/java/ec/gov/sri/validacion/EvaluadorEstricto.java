package ec.gov.sri.validacion;

import java.util.List;

/**
 * Rechaza ante cualquier critica de severidad ERROR; sin ellas aprueba.
 */
public class EvaluadorEstricto implements Evaluador {

    public Evaluacion evaluar(List<Critica> criticas) {
        // Stops at the first ERROR, and an empty list approves.
        for (Critica critica : criticas) {
            if (critica.getSeveridad() == Severidad.ERROR) {
                return Evaluacion.RECHAZADA;
            }
        }
        return Evaluacion.APROBADA;
    }
}
