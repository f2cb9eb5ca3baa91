/*
 * Digester factory that holds a single Patrimonio created in its constructor, and whose reset
 * clears all seven of that bean's fields to null.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.Patrimonio;

public class PatrimonioFactory extends CommonDigesterFactory {

	public PatrimonioFactory(){
		item = new Patrimonio();
	}
	
	/**
	 * Sets each field back to null on the same Patrimonio instance rather than creating a new one.
	 */
	@Override
	public void reset() {
		Patrimonio temp = (Patrimonio) item;
		temp.setAnioAnterior(null);
		temp.setAtribuibleHijos(null);
		temp.setCrecimientoPat(null);
		temp.setDecrecimientoPat(null);
		temp.setSociedadConyugal(null);
		temp.setTotalDeclarado(null);
		temp.setIndividual(null);

	}
}
