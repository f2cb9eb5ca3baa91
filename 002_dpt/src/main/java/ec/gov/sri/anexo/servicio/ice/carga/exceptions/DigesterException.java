package ec.gov.sri.anexo.servicio.ice.carga.exceptions;

/**
 * Error al leer el xml con el Digester.
 */
public class DigesterException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so callers of parse need no throws clause for reading errors.
     */
    public DigesterException(Throwable causa) {
        super(causa);
    }
}
