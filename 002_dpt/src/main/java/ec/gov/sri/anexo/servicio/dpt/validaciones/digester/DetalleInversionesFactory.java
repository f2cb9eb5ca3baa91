/*
 * Keeps one reusable DetalleInversiones object. reset sets the investment type and value to null
 * and the location to "", so earlier values do not leak into the next element.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleInversiones;

public class DetalleInversionesFactory extends CommonDigesterFactory {

	public DetalleInversionesFactory() {
		super();
		item = new DetalleInversiones();
	}

	@Override
	public void reset() {
		DetalleInversiones temp = (DetalleInversiones) this.item;

		temp.setTipoInversion(null);
		temp.setUbicacion("");
		temp.setValor(null);

	}

}
