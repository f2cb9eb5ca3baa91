/*
 * Parses a patrimonial declaration XML with Commons Digester and collects the critiques raised
 * while validating it. The constructor registers one Concepto per XML bean class, keyed by class
 * name, and builds each with this parser and the shared VariablesGlobales. parse installs the
 * element rules, pushes the parser as the stack root and runs the parse, so the rule for the
 * closing decPat element calls procesarDeclaracionPatrimonial back on this object. After parsing,
 * two cross-checks read values from the variables and add error critiques to the list that
 * addCritica also feeds, and a strict evaluator turns that list into the returned Analisis.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.digester;

import ec.gov.sri.anexo.servicio.core.persistencia.ValidacionDuplicadosCallback;
import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.ValidationSupport;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoDeclaracionPatrimonial;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoDetalleBienesInmuebles;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoDetalleDinero;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoDetalleInversiones;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoDetalleJustificacion;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoDetalleOtrosBienes;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoDetallePasivo;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoDetalleVehiculos;
import ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos.ConceptoPatrimonio;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DeclaracionPatrimonial;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleBienesInmuebles;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleDinero;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleInversiones;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleJustificacion;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleOtrosBienes;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetallePasivo;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DetalleVehiculos;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.Patrimonio;
import ec.gov.sri.anexo.servicio.ice.carga.exceptions.DigesterException;
import ec.gov.sri.anexo.servicio.ice.validaciones.ValidacionesGlobales;
import ec.gov.sri.validacion.Analisis;
import ec.gov.sri.validacion.AnalisisEstandar;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Evaluacion;
import ec.gov.sri.validacion.Evaluador;
import ec.gov.sri.validacion.EvaluadorEstricto;
import ec.gov.sri.validacion.Severidad;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Logger;

public class ParserValidacionDpt implements ValidationSupport,
		CriticasConceptoHandler {

	private static final Logger log = Logger.getLogger(ParserValidacionDpt.class);
	/**
	 * Validators keyed by the fully qualified name of the XML bean class they handle, filled once
	 * in the constructor and only read afterwards through getValidator.
	 */
	private final Map<String, Concepto> validadores = new HashMap<String, Concepto>();
	/**
	 * Set anew on each parse call and null until the first one, so getCallbackDuplicados returns
	 * null if asked before parsing.
	 */
	private ValidacionDuplicadosCallback callbackDuplicados;
	private final  VariablesGlobales variables;
	private final String anioAnexo;
	
	public String getAnioAnexo() {
		return anioAnexo;
	}

	public ParserValidacionDpt(
			VariablesGlobales variables) {

		this.variables = variables;
		
		// Cast straight from the shared variables, so this is null when the variable is absent and
		// throws ClassCastException if it holds a non-String value.
		this.anioAnexo = (String) variables.getVariable("anioAnexo");
		
		// Every concepto receives this parser and the same variables, so they share one critique
		// list and one variable store with the post-parse checks.
		Concepto conceptoDeclaracionPatrimonial = new ConceptoDeclaracionPatrimonial(
				this,variables);

		Concepto conceptoDetalleBienesInmuebles = new ConceptoDetalleBienesInmuebles(
				this,variables);
		Concepto conceptoDetalleInversiones = new ConceptoDetalleInversiones(
				this,variables);
		Concepto conceptoDetalleDinero = new ConceptoDetalleDinero(this,variables);
		Concepto conceptoPatrimonio = new ConceptoPatrimonio(this,variables);
		Concepto conceptoDetalleOtrosBienes = new ConceptoDetalleOtrosBienes(
				this,variables);
		Concepto conceptoDetallePasivo = new ConceptoDetallePasivo(this,variables);
		Concepto conceptoDetalleVehTerrestre = new ConceptoDetalleVehiculos(
				this,variables);
		Concepto conceptoDetalleJustificacion = new ConceptoDetalleJustificacion(
				this,variables);

		
		// Keys use getName, so a lookup must pass the fully qualified name, for example the one
		// returned by DeclaracionPatrimonial.class.getName(), not the simple name.
		validadores.put(DeclaracionPatrimonial.class.getName(),conceptoDeclaracionPatrimonial);
		
		validadores.put(DetalleBienesInmuebles.class.getName(),
				conceptoDetalleBienesInmuebles);
		validadores.put(DetalleInversiones.class.getName(),
				conceptoDetalleInversiones);
		validadores.put(DetalleDinero.class.getName(), conceptoDetalleDinero);
		validadores.put(Patrimonio.class.getName(), conceptoPatrimonio);
		validadores.put(DetalleOtrosBienes.class.getName(),
				conceptoDetalleOtrosBienes);
		validadores.put(DetallePasivo.class.getName(), conceptoDetallePasivo);
		validadores.put(DetalleVehiculos.class.getName(),
				conceptoDetalleVehTerrestre);
		validadores.put(DetalleJustificacion.class.getName(),
				conceptoDetalleJustificacion);

	}

	/**
	 * Returns null for any class name not registered in the constructor, since this is a plain
	 * HashMap lookup.
	 */
	public Concepto getValidator(String className) {
		return validadores.get(className);
	}

 
	/**
	 * Invoked by the set-next rule on decPat when that element closes, because this parser is the
	 * object directly beneath the declaration on the Digester stack.
	 */
	public void procesarDeclaracionPatrimonial(
			DeclaracionPatrimonial declaracionPatrimonial) {
		// The declaration checks its repeated identifications, then validates itself.
		declaracionPatrimonial.procesarDeclaracionPatrimonial(declaracionPatrimonial);
		declaracionPatrimonial.processNode();
	}

	
	/**
	 * Installs every Digester rule for the document; factories are created fresh on each call.
	 * Each addFactoryCreate pushes the bean its factory returns when the element opens, each
	 * addBeanPropertySetter copies a child element's text into the property of the same name on
	 * the top bean, and each addSetNext passes the top bean to the named method of the object
	 * beneath it when the element closes.
	 */
	private void reglasDpt(Digester digester) {

		/*
		 * CREACION DE FACTORIES
		 */
		DeclaracionPatrimonialFactory declaracionPatrimonialFactory = new DeclaracionPatrimonialFactory();

		DetalleBienesInmueblesFactory detalleBienesInmueblesFactory = new DetalleBienesInmueblesFactory();
		DetalleDineroFactory detalleDineroFactory = new DetalleDineroFactory();
		DetalleInversionesFactory detalleInversionesFactory = new DetalleInversionesFactory();
		DetalleOtrosBienesFactory detalleOtrosBienesFactory = new DetalleOtrosBienesFactory();
		DetallePasivoFactory detallePasivoFactory = new DetallePasivoFactory();
		DetalleVehTerrestreFactory detalleVehTerrestreFactory = new DetalleVehTerrestreFactory();
		PatrimonioFactory patrimonioFactory = new PatrimonioFactory();
        DetalleJustificacionFactory detalleJustificacionFactory = new DetalleJustificacionFactory();
		
		
        //DECLARACION PATRIMONIAL
		digester.addFactoryCreate("decPat", declaracionPatrimonialFactory);

		digester.addBeanPropertySetter("decPat/anio");
		digester.addBeanPropertySetter("decPat/tipoDec");
		digester.addBeanPropertySetter("decPat/tipoIdent");
		digester.addBeanPropertySetter("decPat/numIdent");
		digester.addBeanPropertySetter("decPat/nombre");

		digester.addBeanPropertySetter("decPat/tipoIdentCony");
		digester.addBeanPropertySetter("decPat/numIdentCony");
		digester.addBeanPropertySetter("decPat/nombreCony");
		
		digester.addBeanPropertySetter("decPat/totalCreditos");
		digester.addBeanPropertySetter("decPat/totalDerechos");
		


		
		digester.addFactoryCreate("decPat/patrimonio", patrimonioFactory);
		digester.addBeanPropertySetter("decPat/patrimonio/totalDeclarado");
		digester.addBeanPropertySetter("decPat/patrimonio/atribuibleHijos");
		digester.addBeanPropertySetter("decPat/patrimonio/sociedadConyugal");
		digester.addBeanPropertySetter("decPat/patrimonio/individual");
		digester.addBeanPropertySetter("decPat/patrimonio/anioAnterior");
		digester.addBeanPropertySetter("decPat/patrimonio/crecimientoPat");
		digester.addBeanPropertySetter("decPat/patrimonio/decrecimientoPat");
		

		// The object beneath the patrimony bean is the DeclaracionPatrimonial, so
		// procesarPatrimonio is called on that bean, not on this parser.
		digester.addSetNext("decPat/patrimonio", "procesarPatrimonio");
		
		/*
		 * detalleJustificacion
		 */
        digester.addFactoryCreate("decPat/patrimonio/justificacion/detalleJustificacion"
                , detalleJustificacionFactory);
        digester
                .addBeanPropertySetter("decPat/patrimonio/justificacion/detalleJustificacion/justificVariacion");
        // The justificacion wrapper has no create rule, so the parent receiving
        // procesarDetalleJustificacion is the Patrimonio bean beneath it.
        digester.addSetNext(
        		"decPat/patrimonio/justificacion/detalleJustificacion"
                , "procesarDetalleJustificacion");
        
        
    	/*
		 * detalleDinero
		 */
        digester.addFactoryCreate("decPat/dinero/detalleDinero"
                , detalleDineroFactory);
        digester
                .addBeanPropertySetter("decPat/dinero/detalleDinero/dineroEn");
        digester
                .addBeanPropertySetter("decPat/dinero/detalleDinero/ubicacion");
        digester
                .addBeanPropertySetter("decPat/dinero/detalleDinero/saldo");
        
        // The dinero wrapper creates nothing, so each detalleDinero is handed to the
        // DeclaracionPatrimonial; the same holds for inversiones, vehiculos, otrosBienes,
        // bienesInmuebles and pasivo below.
        digester.addSetNext(
        		"decPat/dinero/detalleDinero"
                , "procesarDetalleDinero");
        
    	/*
		 * detalleInversiones
		 */
        digester.addFactoryCreate("decPat/inversiones/detalleInversiones"
                , detalleInversionesFactory);
        digester
                .addBeanPropertySetter("decPat/inversiones/detalleInversiones/tipoInversion");
        digester
                .addBeanPropertySetter("decPat/inversiones/detalleInversiones/ubicacion");
        digester
                .addBeanPropertySetter("decPat/inversiones/detalleInversiones/valor");
        
        
        digester.addSetNext(
        		"decPat/inversiones/detalleInversiones"
                , "procesarDetalleInversiones");
      
    	/*
		 * detalleVehiculos
		 */
        digester.addFactoryCreate("decPat/vehiculos/detalleVehiculos"
                , detalleVehTerrestreFactory);
        digester
                .addBeanPropertySetter("decPat/vehiculos/detalleVehiculos/tipoVehiculo");
        digester
                .addBeanPropertySetter("decPat/vehiculos/detalleVehiculos/placa");
        digester
                .addBeanPropertySetter("decPat/vehiculos/detalleVehiculos/valor");
        
        // The method name keeps the VehTerrestre spelling even though the element is
        // detalleVehiculos, so the parent bean must expose procesarDetalleVehTerrestre.
        digester.addSetNext(
        		"decPat/vehiculos/detalleVehiculos"
                , "procesarDetalleVehTerrestre");
        
        
    	/*
		 * detalleOtrosBienes
		 */
        digester.addFactoryCreate("decPat/otrosBienes/detalleOtrosBienes"
                , detalleOtrosBienesFactory);
        digester
        		.addBeanPropertySetter("decPat/otrosBienes/detalleOtrosBienes/tipoBien");
        digester
				.addBeanPropertySetter("decPat/otrosBienes/detalleOtrosBienes/valor");
        
        digester.addSetNext(
        		"decPat/otrosBienes/detalleOtrosBienes"
                , "procesarDetalleOtrosBienes");

        
    	/*
		 * detalleBienesInmueblesFactory
		 */
        digester.addFactoryCreate("decPat/bienesInmuebles/detalleBienesInmuebles"
                , detalleBienesInmueblesFactory);
        digester
        		.addBeanPropertySetter("decPat/bienesInmuebles/detalleBienesInmuebles/tipoInmueble");
        digester
				.addBeanPropertySetter("decPat/bienesInmuebles/detalleBienesInmuebles/ubicacion");
        digester
                .addBeanPropertySetter("decPat/bienesInmuebles/detalleBienesInmuebles/provincia");   
        digester
		        .addBeanPropertySetter("decPat/bienesInmuebles/detalleBienesInmuebles/canton");   
        digester
                .addBeanPropertySetter("decPat/bienesInmuebles/detalleBienesInmuebles/fechaInscripcion");
        digester
                .addBeanPropertySetter("decPat/bienesInmuebles/detalleBienesInmuebles/claveCat");
        digester
                .addBeanPropertySetter("decPat/bienesInmuebles/detalleBienesInmuebles/valor");     
        
        digester.addSetNext(
        		"decPat/bienesInmuebles/detalleBienesInmuebles"
                , "procesarDetalleBienesInmuebles");
        

        /*
		 * detallePasivoFactory
		 */
        digester.addFactoryCreate("decPat/pasivo/detallePasivo"
                , detallePasivoFactory);
        digester
        		.addBeanPropertySetter("decPat/pasivo/detallePasivo/tipoAcreedor");
        digester
				.addBeanPropertySetter("decPat/pasivo/detallePasivo/domicilioAcreedor");
        digester
                .addBeanPropertySetter("decPat/pasivo/detallePasivo/valorDeuda");   
       
        
        digester.addSetNext(
        		"decPat/pasivo/detallePasivo"
                , "procesarDetallePasivo");
        
        
        // Registered last; when decPat closes, the object beneath it is this parser, pushed in
        // parse, so this triggers procesarDeclaracionPatrimonial above.
        digester.addSetNext(
        		"decPat"
                , "procesarDeclaracionPatrimonial");

	}

	
	/**
	 * Must be given the callback before parsing because conceptos can reach it through
	 * getCallbackDuplicados during the parse. Any exception, including one from the cross-checks
	 * or the evaluator, is rethrown wrapped in DigesterException.
	 */
	public Analisis parse(ValidacionDuplicadosCallback callback,
			InputStream xmlFile) {
		this.callbackDuplicados = callback;
		Digester digester = new Digester();
		// Turns off DTD or schema validation by the XML parser; content checks are left to the
		// conceptos.
		digester.setValidating(false);
		// Pushed before parsing so the parser sits at the bottom of the stack and receives the
		// final set-next call for decPat.
		digester.push(this);
		reglasDpt(digester);

		try {
			// These three features stop the SAX parser from resolving external general and
			// parameter entities and from loading an external DTD while reading the stream.
			digester.setFeature("http://xml.org/sax/features/external-general-entities", false);
			digester.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			digester.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			digester.parse(xmlFile);
			
			// Runs only after the whole document has been processed, and adds an error when the
			// crecimiento variable is set but justificacion is not.
			if(null!=variables.getVariable("crecimiento")
					&& null == variables.getVariable("justificacion")) {
				Critica c = new CriticaEstandar(1l, Severidad.ERROR,
						"\r\nCuando existe crecimiento patrimonial debe ingresar por lo menos una justificación.");
				criticas.add(c);
			}
			
			
			 // Each total falls back to zero when its variable is missing, so an absent total
			 // still takes part in the comparison below.
			 BigDecimal totalActivos = BigDecimal.ZERO;
			 if(null != variables.getVariable("totalActivos")){
				 totalActivos = (BigDecimal) variables
						 .getVariable("totalActivos");
			 }
			 
			 BigDecimal totalPasivos = BigDecimal.ZERO;
			 if(null !=  variables.getVariable("totalPasivos")){
				 totalPasivos = (BigDecimal) variables
						.getVariable("totalPasivos");
			 }
			 
			 BigDecimal totalPatrimonio = BigDecimal.ZERO;
			 if( null != variables.getVariable("totalPatrimonio")){
				 totalPatrimonio = (BigDecimal) variables
						.getVariable("totalPatrimonio");
			 }
			 
			 // Compares the declared patrimony against assets minus liabilities and adds an error
			 // only when validarTolerancia returns 3; for example assets 1000 and liabilities 400
			 // give 600, which is compared with totalPatrimonio.
			 if(3==ValidacionesGlobales.validarTolerancia(totalPatrimonio, totalActivos
					 .subtract(totalPasivos))) {
				Critica c = new CriticaEstandar(1l, Severidad.ERROR,
						"\r\nEl valor de los activos: " + totalActivos 
						+ " menos los pasivos: " + totalPasivos
						+ " no es igual al patrimonio: " + totalPatrimonio );
				criticas.add(c);

			} 
			
			// The evaluator sees every critique gathered so far, both those added by the conceptos
			// during parsing and the two checks above.
			Evaluador evaluador = new EvaluadorEstricto();
			Evaluacion resultado = evaluador.evaluar(criticas);
			return new AnalisisEstandar(criticas, resultado);
		} catch (Exception e) {
			// The message is logged only at debug level; the exception itself is always rethrown.
			if (log.isDebugEnabled()) {
				log.debug(e.getMessage());
			}
			throw new DigesterException(e);
		}
	}

	/**
	 * parse never clears this list, so critiques from earlier calls on the same instance are still
	 * present in later results.
	 */
	protected List<Critica> criticas = new ArrayList<Critica>();

	/**
	 * Entry point through which the conceptos report critiques into the same list that parse
	 * evaluates.
	 */
	public void addCritica(Critica critica) {
		criticas.add(critica);
	}

	public ValidacionDuplicadosCallback getCallbackDuplicados() {
		return callbackDuplicados;
	}

	public VariablesGlobales getVariables() {
		return variables;
	}
}
