/*
 * Keeps one reusable DetalleDinero object. reset empties the two text fields to "" and sets the
 * balance to null before the next element fills it.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleDinero;

public class DetalleDineroFactory extends CommonDigesterFactory {

	public DetalleDineroFactory() {
		super();
		item = new DetalleDinero();
	}

	@Override
	public void reset() {
		DetalleDinero temp = (DetalleDinero) this.item;

		temp.setDineroEn("");
		temp.setSaldo(null);
		temp.setUbicacion("");
		
	}

}
