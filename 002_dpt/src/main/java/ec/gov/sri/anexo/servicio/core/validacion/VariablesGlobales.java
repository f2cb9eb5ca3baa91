package ec.gov.sri.anexo.servicio.core.validacion;

import java.util.HashMap;
import java.util.Map;

/**
 * Valores con nombre de una validacion: el llamador registra "anioAnexo" y los catalogos antes de
 * crear el parser, y los conceptos guardan aqui sus totales.
 */
public class VariablesGlobales {

    /**
     * Unknown names give null, and setting a name again replaces its value.
     */
    private final Map<String, Object> variables = new HashMap<String, Object>();

    public Object getVariable(String nombre) {
        return variables.get(nombre);
    }

    public void setVariable(String nombre, Object valor) {
        variables.put(nombre, valor);
    }
}
