package ec.gov.sri.validacion;

/**
 * Gravedad de una critica.
 */
public enum Severidad {
    /**
     * This is the only value, so under EvaluadorEstricto every critica rejects the file.
     */
    ERROR
}
