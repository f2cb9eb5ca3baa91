package ec.gov.sri.anexo.servicio.core.validacion;

import ec.gov.sri.validacion.Critica;

/**
 * Recibe las criticas que generan los conceptos.
 */
public interface CriticasConceptoHandler {

    /**
     * Concepto.addCritica forwards every critica here unchanged.
     */
    void addCritica(Critica critica);
}
