/*
 * Keeps one reusable DetalleOtrosBienes object. reset sets the asset type and value to null, so a
 * following element without them is not given the previous ones.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleOtrosBienes;

public class DetalleOtrosBienesFactory extends CommonDigesterFactory {
	public DetalleOtrosBienesFactory() {
		super();
		item = new DetalleOtrosBienes();
	}

	@Override
	public void reset() {
		DetalleOtrosBienes temp = (DetalleOtrosBienes) this.item;
		
		temp.setTipoBien(null);
		temp.setValor(null);
	}
}
