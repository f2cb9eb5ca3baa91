package ec.gov.sri.anexo.servicio.core.persistencia;

/**
 * Lo entrega el llamador para consultar lo ya declarado.
 */
public interface ValidacionDuplicadosCallback {

    /**
     * @return true cuando el item repite uno ya declarado.
     */
    boolean validate(Object... items);

    /**
     * Consulta con un selector: en la declaracion, 1 es la identificacion del contribuyente y 2 la
     * del conyuge; un pasivo llega con 1. Devuelve true cuando repite lo ya declarado. Un bien
     * inmueble llega con 2 y devuelve true cuando el codigo de su ciudad es conocido.
     */
    boolean validate(Object item, int tipo);
}
