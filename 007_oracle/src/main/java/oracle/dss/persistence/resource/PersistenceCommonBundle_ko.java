package oracle.dss.persistence.resource;

import java.util.ListResourceBundle;

/**
 * The persistence common message bundle for korean.
 */
public class PersistenceCommonBundle_ko extends ListResourceBundle {
			
	/** ko: Invalid name; names should not be null, zero length, or whitespace string */
	public final static String EXC_INVALID_NAME		  	= "14050";

	/** ko: No context; Folder might have been closed or no initial context could be created */
	public final static String EXC_NO_CONTEXT		  	= "14052";
	
	/** ko: No initial context; whether context is available or initialization exception */
	public final static String EXC_NO_INITIAL_CONTEXT	= "14053";

	/** ko: exception while binding */
	public final static String EXC_BIND_ERR  	   	    = "14060";

	/** ko: Cannot bind the context; context properties are invalid or naming exception */
	public final static String EXC_BIND_CONTEXT  	    = "14061";

    /** ko: Only durable object should be bind */
	public final static String EXC_INVALID_OBJ  	    = "14062";	

	/** ko: exception while lookup */
	public final static String EXC_LOOKUP_ERR  	   	    = "14065";
	
	/** ko: the durable object has an exception while binding for a method {0}, a component class {1}, and an exception {2}. */
	public final static String EXC_BIND_PERSISTABLE_ERR = "14066";
	
	/** ko: the durable object has an exception while lookup for a method {0}, a component class {1}, and an exception {2}. */
	public final static String EXC_LOOKUP_PERSISTABLE_ERR = "14067";
	
	/** ko: exception while copy */
	public final static String EXC_COPY_ERR				= "14070";	
	
	/** ko: invalid copy mode */
	public final static String EXC_INVALID_COPY_MODE	= "14071";	
	
	/** ko: exception while move */
	public final static String EXC_MOVE_ERR				= "14072";	
	
	/** ko: parse path in not a Folder*/
	public final static String EXC_NOT_CONTEXT			= "14073";

	/** ko: error invalid targets specified */
	public final static String EXC_INVALID_TARGET	    = "14074";	

    /** ko: error invalid IDs specified */
	public final static String EXC_INVALID_IDENTIFIER   = "14075";	

    /** ko: Error number of IDs does not match number of targets */
	public final static String EXC_TARGET_IDENTIFIER_MISMATCH = "14076";	
	
    /** ko: Folder may have changed and not all search results were returned */
	public final static String EXC_PARTIAL_RESULT	 	= "14080";
	
	/** ko: exceed maximum size number */
	public final static String EXC_SIZE_LIMIT_EXCEED	= "14081";
	
	/** ko: no such element */
	public final static String EXC_NO_SUCH_ELEMENT		= "14082";
	
    /** ko: exception while adding, removing, or modifying attributes */
	public final static String EXC_ATTR_MOD				= "14085";	
	
    /** ko: method is not supported or not implemented */
	public final static String EXC_OP_NO_SUPPORT		= "14098";	
	
	/** ko: Unknown naming exception */
	public final static String EXC_UNKNOWN				= "14099";	
	
	    /**
	     * Hands back the static table directly; ListResourceBundle reads it once to build its
	     * lookup map. Lookups must use the String constants, e.g. EXC_NO_CONTEXT which is "14052",
	     * since keys are compared as Strings.
	     */
	    public Object[][] getContents() { 	return sMessageStrings; }

	    /**
	     * Unlike the Japanese bundle, these texts are literal Hangul rather than Unicode escapes,
	     * so javac must read this file in an encoding that holds those characters, such as UTF-8;
	     * any other setting may garble every text. Keys mirror the other bundles so that lookup
	     * and parent fallback agree across locales. A null in any row throws NullPointerException
	     * on first lookup, and a repeated key keeps only its last row. The markers {0}, {1} and
	     * {2} stand for method, component class and exception.
	     */
	    private static final Object[][] sMessageStrings = {
	    	{ EXC_INVALID_NAME,                 "이름이 부적합함. 이름이 빈 문자열이면 안됩니다." },
	    	{ EXC_NO_CONTEXT,                   "폴더가 닫혔을 수 있습니다." },
	    	{ EXC_NO_INITIAL_CONTEXT,           "초기 컨텍스트를 생성할 수 없습니다." },		
	    	{ EXC_BIND_ERR,                 	"바인드하는 중 오류가 발생했습니다." },
	    	{ EXC_BIND_CONTEXT,                	"컨텍스트를 바인드할 수 없음" },
	    	{ EXC_INVALID_OBJ,                	"지속 가능한 객체를 바인드해야 합니다." },
	    	{ EXC_LOOKUP_ERR,                 	"조회하는 중 오류가 발생했습니다." },
	    	{ EXC_BIND_PERSISTABLE_ERR,         "메소드 {0}, 구성 요소 클래스 {1}, 예외 사항 {2}에서 바인드하는 중 상주 가능 객체에 예외 사항이 발생했습니다." },
            { EXC_LOOKUP_PERSISTABLE_ERR,       "메소드 {0}, 구성 요소 클래스 {1}, 예외 사항 {2}에서 조회하는 중 상주 가능 객체에 예외 사항이 발생했습니다." },                       
	    	{ EXC_COPY_ERR,                 	"복사 작업 중 오류가 발생했습니다." },
	    	{ EXC_INVALID_COPY_MODE,         	"부적합한 복사 모드입니다." },	
	    	{ EXC_MOVE_ERR,                     "이동 작업 중 오류가 발생했습니다." },
	    	{ EXC_NOT_CONTEXT,    				"분석된 경로는 폴더가 아닙니다." },
	    	{ EXC_INVALID_TARGET,    		    "부적합한 대상 객체가 지정되었습니다." },
	    	{ EXC_INVALID_IDENTIFIER,           "부적합한 식별자가 지정되었습니다." },
	    	{ EXC_TARGET_IDENTIFIER_MISMATCH,   "식별자 수가 대상 객체 수와 일치하지 않습니다." },
	    	{ EXC_PARTIAL_RESULT,    		    "모든 검색 결과가 반환되지는 않았습니다." },
            { EXC_SIZE_LIMIT_EXCEED,            "최대 크기 제한을 초과했습니다." },
            { EXC_NO_SUCH_ELEMENT,              "해당 요소가 존재하지 않습니다." },
            { EXC_ATTR_MOD,                     "속성을 추가, 제거, 수정하는 중 오류가 발생했습니다." },	
	    	{ EXC_OP_NO_SUPPORT,                "이 작업은 현재 지원되지 않습니다." },	    	
	    	{ EXC_UNKNOWN,    		         	"알 수 없는 이름 지정 예외 사항입니다." }	    	
	    };
}
