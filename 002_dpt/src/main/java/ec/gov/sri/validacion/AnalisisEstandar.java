/*
 * Holds the critique list and verdict given at construction, and returns the same list instance,
 * not a copy.
 */
package ec.gov.sri.validacion;

import java.util.List;

public class AnalisisEstandar implements Analisis {

    private final List<Critica> criticas;
    private final Evaluacion evaluacion;

    public AnalisisEstandar(List<Critica> criticas, Evaluacion evaluacion) {
        this.criticas = criticas;
        this.evaluacion = evaluacion;
    }

    public List<Critica> getCriticas() {
        return criticas;
    }

    public Evaluacion getEvaluacion() {
        return evaluacion;
    }
}
