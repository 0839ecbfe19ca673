/*
 * Supplies Korean text for the query layer's error messages as a ListResourceBundle: each English
 * message key maps to a Korean string that starts with its BIB error code.
 * ResourceBundle.getBundle builds the bundle by reflection and asks getContents for the pairs,
 * which ListResourceBundle caches in a lookup map, so a request for "No query defined" returns the
 * matching Korean line.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

public class QueryBundle_ko extends ListResourceBundle
{

	/**
	 * Public and argument-free because ResourceBundle.getBundle creates the bundle by reflection
	 * through this constructor.
	 */
	public QueryBundle_ko()
	{
	}

	/**
	 * Hands back the shared static table itself, not a copy; ListResourceBundle reads it when
	 * first asked for a key.
	 */
	protected Object[][] getContents()
	{
		return resources;
	}

	/**
	 * Each row is {key, message}, and keys must match exactly, trailing spaces included, as in
	 * "submit failed: ". A {0} in a message is a slot for a caller's argument, which MessageFormat
	 * replaces, for example with a dimension name. "Could not commit OLAPI transaction" appears
	 * twice; the later row overwrites the earlier one in the lookup map, so that key yields the
	 * BIB-9528 text.
	 */
	static final Object resources[][] = {
		{
			"Could not invoke evaluator", "BIB-9505 다음 평가자 호출 불가: {0}."
		}, {
			"MetadataManager not set", "BIB-9506 MetadataManager가 설정되지 않았습니다."
		}, {
			"No dimension source found for ", "BIB-9507 {0}에 대한 차원 소스를 찾을 수 없습니다."
		}, {
			"OLAP service could not read cursor", "BIB-9508 OLAP 서비스는 커서를 읽을 수 없습니다."
		}, {
			"OLAP service did not create cursor", "BIB-9509 OLAP서비스는 커서를 생성할 수 없습니다."
		}, {
			"OLAP source definition is not valid", "BIB-9510 OLAP 소스 대상이 부적합합니다."
		}, {
			"Illegal pivot operation", "BIB-9511 잘못된 피벗 작업입니다."
		}, {
			"Illegal swap operation", "BIB-9512 잘못된 교체 작업입니다."
		}, {
			"Illegal swapEdges operation", "BIB-9513 잘못된 교체 모서리 작업입니다."
		}, {
			"Invalid dimension in findSelection", "BIB-9514 findSelection에 부적합한 차원이 있습니다."
		}, {
			"No query defined", "BIB-9515 정의된 질의가 없습니다."
		}, {
			"Invalid measure specified", "BIB-9516 부적합한 측정 단위가 지정됨: {0}."
		}, {
			"Could not undo: can't go back to null query", "BIB-9517 실행을 취소할 수 없음: 널 질의에 반환할 수 없습니다."
		}, {
			"Could not set state: can't go back to null query", "BIB-9518 상태를 설정할 수 없음: 널 질의에 반환할 수 없습니다."
		}, {
			"Could not redo: can't go back to null query", "BIB-9519 재실행할 수 없음: 널 질의에 반환할 수 없습니다."
		}, {
			"Invalid saved DataSource state", "BIB-9520 부적합한 저장된 DataSource 상태입니다."
		}, {
			"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 OLAP 서비스에서 CORBA Object Request Broker의 트랜잭션 서비스를 초기화할 수 없습니다."
		}, {
			"Could not commit OLAPI transaction", "BIB-9522 OLAP 트랜잭션을 커밋할 수 없습니다."
		}, {
			"Could not find property", "BIB-9523 속성을 찾을 수 없습니다."
		}, {
			"No measures found in database", "BIB-9524 데이터베이스에서 측정 단위를 찾을 수 없습니다."
		}, {
			"submit failed: ", "BIB-9525 제출을 실패함: {0}."
		}, {
			"commit failed: ", "BIB-9526 커밋을 실패함: {0}."
		}, {
			"Could not prepare OLAPI transaction", "BIB-9527 OLAP 트랜잭션을 준비할 수 없습니다."
		}, {
			"Could not commit OLAPI transaction", "BIB-9528 OLAP 트랜잭션을 커밋할 수 없습니다."
		}, {
			"The OLAPI transaction is inactive", "BIB-9529 OLAP 트랜잭션이 비활성 상태입니다."
		}, {
			"The OLAPI transaction was not prepared", "BIB-9530 OLAP 트랜잭션이 준비되지 않았습니다."
		}, {
			"Invalid hierarchy specified", "BIB-9531 부적합한 계층이 지정됨: {0}."
		}, {
			"Invalid dimension specified", "BIB-9532 부적합한 차원이 지정됨: {0}."
		}, {
			"Invalid level specified", "BIB-9533 부적합한 레벨이 지정됨: {0}."
		}, {
			"Invalid member specified", "BIB-9534 부적합한 요소가 지정됨: {0}."
		}, {
			"Invalid metadata specified", "BIB-9535 부적합한 메타 데이터가 지정되었습니다."
		}, {
			"Illegal layout", "BIB-9536 잘못된 레이아웃이 지정됨"
		}, {
			"MetadataManager could not load persistable object", "BIB-9537 MetadataManager는 상주 가능 객체를 로드할 수 없음"
		}
	};
}
