/*
 * Answers the validation callback's duplicate checks from memory. Each detail item becomes a key
 * that HashDpt builds from the field value, the load's header hash and a field tag. That key goes
 * into one set shared by every item type, and a key already present makes the check return true.
 * Land entries answer a different question: whether their canton appears in a fixed list. The set
 * only grows, so one instance serves a single load.
 */
package ec.gov.sri.anexo.ejemplo;

import ec.gov.sri.anexo.servicio.core.persistencia.ValidacionDuplicadosCallback;
import ec.gov.sri.anexo.servicio.dpt.utils.HashDpt;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DeclaracionPatrimonial;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleBienesInmuebles;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleDinero;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleInversiones;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleJustificacion;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleOtrosBienes;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetallePasivo;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleVehiculos;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Guarda en memoria los hash de lo ya visto en la carga y responde true ante una repeticion.
 */
public class CallbackEnMemoria implements ValidacionDuplicadosCallback {

    private static final List<String> CIUDADES_CONOCIDAS = Arrays.asList("00101", "00901", "01701");

    private final Set<String> vistos = new HashSet<String>();
    private final String hashCabecera;

    public CallbackEnMemoria(String hashCabecera) {
        this.hashCabecera = hashCabecera;
    }

    public boolean validate(Object... items) {
        // Only the first argument is read, so callers must pass at least one item; any type not
        // matched below is never reported as repeated.
        Object item = items[0];
        if (item instanceof DetalleVehiculos) {
            return repetido(((DetalleVehiculos) item).getPlaca(), HashDpt.PLACA);
        }
        if (item instanceof DetalleDinero) {
            DetalleDinero dinero = (DetalleDinero) item;
            return repetido(dinero.getDineroEn() + "-" + dinero.getUbicacion(), HashDpt.DINERO_EN);
        }
        if (item instanceof DetalleInversiones) {
            DetalleInversiones inversion = (DetalleInversiones) item;
            return repetido(inversion.getTipoInversion() + "-" + inversion.getUbicacion(), HashDpt.INVERSIONES);
        }
        if (item instanceof DetalleOtrosBienes) {
            return repetido(((DetalleOtrosBienes) item).getTipoBien(), HashDpt.TIPO_BIEN);
        }
        if (item instanceof DetalleJustificacion) {
            return repetido(((DetalleJustificacion) item).getJustificVariacion(), HashDpt.JUSTIFICACION);
        }
        return false;
    }

    public boolean validate(Object item, int tipo) {
        if (item instanceof DetalleBienesInmuebles) {
            // For land, true means the canton is known, not that it is repeated; tipo plays no
            // part for land or liabilities.
            return CIUDADES_CONOCIDAS.contains(((DetalleBienesInmuebles) item).getCanton());
        }
        if (item instanceof DetallePasivo) {
            DetallePasivo pasivo = (DetallePasivo) item;
            return repetido(pasivo.getTipoAcreedor() + "-" + pasivo.getDomicilioAcreedor(), HashDpt.PASIVO);
        }
        // Any item that is neither land nor a liability must be a DeclaracionPatrimonial. A tipo
        // of 1 selects the declarant's identification, and any other value selects the spouse's.
        DeclaracionPatrimonial declaracion = (DeclaracionPatrimonial) item;
        String identificacion = tipo == 1 ? declaracion.getNumIdent() : declaracion.getNumIdentCony();
        // sin conyuge no hay identificacion que comparar
        if (identificacion == null || identificacion.isEmpty()) {
            return false;
        }
        return !vistos.add(HashDpt.obtenerHashTipoIdentificacion(identificacion, hashCabecera));
    }

    private boolean repetido(Object valor, String campo) {
        // Set.add returns false when the key is already present, so the negation gives true only
        // from the second sighting on: plate PBA1234 passes the first time and is flagged the
        // next.
        return !vistos.add(HashDpt.obtenerHashValores(valor, hashCabecera, campo));
    }
}
