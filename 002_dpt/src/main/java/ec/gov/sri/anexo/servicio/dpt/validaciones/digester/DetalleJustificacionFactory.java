/*
 * Keeps one reusable DetalleJustificacion object. Its single field, the variation justification,
 * is set to null on reset so the next element starts empty.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleJustificacion;

public class DetalleJustificacionFactory extends CommonDigesterFactory {

	public DetalleJustificacionFactory() {
		super();
		item = new DetalleJustificacion();
	}
	
	@Override
	public void reset() {
		DetalleJustificacion temp = (DetalleJustificacion) this.item;
		
		temp.setJustificVariacion(null);
	}
}
