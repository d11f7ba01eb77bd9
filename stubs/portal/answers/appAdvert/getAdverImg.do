{"status":"100","data":"http://127.0.0.1:8090/advert.png"}
