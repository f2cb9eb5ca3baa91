package ec.gov.sri.anexo.servicio.core.validacion;

/**
 * Base de los beans que llena el Digester; conoce al parser raiz que valida sus nodos.
 */
public abstract class DigesterBeanSupport {

    private ValidationSupport root;

    public ValidationSupport getRoot() {
        return root;
    }

    public void setRoot(ValidationSupport root) {
        this.root = root;
    }

    /**
     * Valida este nodo con el concepto registrado para su clase.
     */
    public void processNode() {
        // The key is the fully qualified class name. The root must already be set, as
        // CommonDigesterFactory does.
        getRoot().getValidator(getClass().getName()).validarConcepto(this);
    }
}
