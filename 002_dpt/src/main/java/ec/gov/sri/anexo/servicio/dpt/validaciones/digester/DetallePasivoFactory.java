/*
 * Keeps one reusable DetallePasivo object. reset sets the creditor's domicile to "" and the
 * creditor type and debt value to null, ready for the next element.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.validacion.CommonDigesterFactory;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetallePasivo;

public class DetallePasivoFactory extends CommonDigesterFactory {

	public DetallePasivoFactory() {
		super();
		item = new DetallePasivo();
	}

	@Override
	public void reset() {
		DetallePasivo temp = (DetallePasivo) this.item;

		temp.setDomicilioAcreedor("");
		temp.setTipoAcreedor(null);
		temp.setValorDeuda(null);
		
	}
}
