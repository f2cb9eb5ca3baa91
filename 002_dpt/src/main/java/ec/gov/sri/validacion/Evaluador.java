package ec.gov.sri.validacion;

import java.util.List;

/**
 * Decide el veredicto a partir de las criticas encontradas.
 */
public interface Evaluador {

    Evaluacion evaluar(List<Critica> criticas);
}
