package ec.gov.sri.anexo.servicio.core.validacion;

/**
 * Entrega el concepto que valida los beans de una clase.
 */
public interface ValidationSupport {

    /**
     * className is fully qualified, as DigesterBeanSupport passes it.
     */
    Concepto getValidator(String className);
}
