package ec.gov.sri.validacion;

/**
 * Veredicto de un analisis.
 */
public enum Evaluacion {
    APROBADA,
    RECHAZADA
}
