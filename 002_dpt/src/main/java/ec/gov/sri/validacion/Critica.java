package ec.gov.sri.validacion;

/**
 * Una observacion encontrada al validar un archivo.
 */
public interface Critica {

    /**
     * EvaluadorEstricto rejects the analysis on any ERROR severity.
     */
    Severidad getSeveridad();

    String getMensaje();
}
