package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleVehiculos;

/**
 * Supplies a reusable DetalleVehiculos; reset clears type, plate and value before reuse.
 */
public class DetalleVehTerrestreFactory extends CommonDigesterFactory {
	public DetalleVehTerrestreFactory() {
		super();
		item = new DetalleVehiculos();
	}

	@Override
	public void reset() {
		DetalleVehiculos temp = (DetalleVehiculos) this.item;
		
		temp.setTipoVehiculo(null);
		temp.setPlaca("");
		temp.setValor(null);
	}
}
