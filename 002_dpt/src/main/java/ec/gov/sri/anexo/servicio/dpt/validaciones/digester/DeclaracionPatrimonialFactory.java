/*
 * Keeps one DeclaracionPatrimonial object, created in the constructor, and reuses it for each
 * parse. reset blanks the header and spouse strings to empty, sets the credit and rights totals to
 * null, and empties all six detail lists. Clearing the lists in place keeps the same list
 * instances, so nothing from the previous declaration carries over.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DeclaracionPatrimonial;

public class DeclaracionPatrimonialFactory extends CommonDigesterFactory {

	public DeclaracionPatrimonialFactory() {
		super();
		item = new DeclaracionPatrimonial();
	}

	@Override
	public void reset() {
		DeclaracionPatrimonial temp = (DeclaracionPatrimonial) this.item;

		temp.setAnio("");
		temp.setNombre("");
		temp.setNumIdent("");
		temp.setTipoDec("");
		temp.setTipoIdent("");
		
		temp.setNombreCony("");
		temp.setNumIdentCony("");
		temp.setTipoIdentCony("");
		temp.setTotalCreditos(null);
		temp.setTotalDerechos(null);
		
		temp.getListaDetalleBienesInmuebles().clear();
		temp.getListaDetalleInversiones().clear();
		temp.getListaDetalleOtrosBienes().clear();
		temp.getListaDetallePasivo().clear();
		temp.getListaDetalleVehTerrestre().clear();
		temp.getListaPatrimonio().clear();
	}

}
