/*
 * Keeps one DetalleBienesInmuebles object, created once, for reuse between elements. reset sets
 * all seven of its fields to null, so a value missing from the next element does not inherit the
 * previous one.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleBienesInmuebles;

public class DetalleBienesInmueblesFactory extends CommonDigesterFactory {
	public DetalleBienesInmueblesFactory() {
		super();
		item = new DetalleBienesInmuebles();
	}

	@Override
	public void reset() {
		DetalleBienesInmuebles temp = (DetalleBienesInmuebles) this.item;
		
		temp.setCanton(null);
		temp.setClaveCat(null);
		temp.setFechaInscripcion(null);
		temp.setProvincia(null);
		temp.setTipoInmueble(null);
		temp.setUbicacion(null);
		temp.setValor(null);
	}
}
