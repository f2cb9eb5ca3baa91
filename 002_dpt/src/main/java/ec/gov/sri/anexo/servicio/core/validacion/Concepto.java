/*
 * Base for per-node validation rules: each subclass implements validarConcepto for one node
 * object, reports problems through addCritica and reads shared values through getVariable.
 */
package ec.gov.sri.anexo.servicio.core.validacion;

import ec.gov.sri.validacion.Critica;

/**
 * Base de las reglas de validacion de un tipo de nodo del xml.
 */
public abstract class Concepto {

    private CriticasConceptoHandler criticasHandler;
    private VariablesGlobales variables;

    /**
     * Must run before addCritica or getVariable, since both use these fields.
     */
    public void inicializar(CriticasConceptoHandler criticasHandler, VariablesGlobales variables) {
        this.criticasHandler = criticasHandler;
        this.variables = variables;
    }

    public void addCritica(Critica critica) {
        criticasHandler.addCritica(critica);
    }

    public Object getVariable(String nombre) {
        return variables.getVariable(nombre);
    }

    public abstract void validarConcepto(Object obj);
}
