package ec.gov.sri.validacion;

import java.util.List;

/**
 * Resultado de validar un archivo: sus criticas y el veredicto.
 */
public interface Analisis {

    List<Critica> getCriticas();

    Evaluacion getEvaluacion();
}
