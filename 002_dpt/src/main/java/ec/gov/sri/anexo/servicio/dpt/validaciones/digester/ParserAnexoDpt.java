/*
 * Reads only the year, identification type and identification number from a patrimonial
 * declaration XML stream, and wraps them in an Anexo. The parser pushes itself as the Digester
 * root, so the property rules call its own setters while parsing. Any parse failure is logged and
 * rethrown as DigesterException.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.Anexo;
import ec.gov.sri.anexo.servicio.ice.carga.exceptions.DigesterException;

import java.io.InputStream;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Logger;

public class ParserAnexoDpt {
	private static final Logger	log	= Logger.getLogger(ParserAnexoDpt.class);
	private String tipoIdentificacion, identificacion;
	private int anio;
	
	private void reglasAnexo(Digester digester) {

		// Each rule passes an element's text to the same-named setter on the root, so decPat/anio
		// reaches setAnio as an int.
		digester.addBeanPropertySetter("decPat/anio");
		digester.addBeanPropertySetter("decPat/tipoIdent");
		digester.addBeanPropertySetter("decPat/numIdent");

	}
	
	public Anexo extraerAnexo(InputStream xmlFile){
		Digester digester = new Digester();
		digester.setValidating(false);
		// This parser must be the root object so that the property rules find setAnio,
		// setTipoIdent and setNumIdent.
		digester.push(this);

		reglasAnexo(digester);

		try {
			// no external entities or DTDs are resolved from the uploaded XML
			digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
			digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			digester.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			digester.parse(xmlFile);

		} catch (Exception e) {
			log.error("Error en parse del digester", e);
			throw new DigesterException(e);
		}
		
		// The fields hold whatever the last parse set. Elements absent from the XML keep earlier
		// values: null, or 0 for the year, on a new parser.
		Anexo anexo=new Anexo("","",identificacion,anio,0,1,false);
		anexo.setTipoIdentificacion(tipoIdentificacion);
		return anexo;
	}
	
	public void setTipoIdent(String tipoIdent){
		this.tipoIdentificacion=tipoIdent;
	}
	
	public void setNumIdent(String numIdent){
		this.identificacion=numIdent;
	}

	public void setAnio(int anio) {
		this.anio=anio;
		
	}
}
